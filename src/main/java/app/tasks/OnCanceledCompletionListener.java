/*
 * Acts only when the finished task was canceled, handing this entry to a DispatchRunnable on its
 * executor. cancel() clears the held listener under the lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

/** Queue entry for a canceled listener; DispatchRunnable kind 0 calls it on the executor. */
public final class OnCanceledCompletionListener implements CompletionListener {
    public final Executor executor;
    public final Object lock = new Object();
    public Object listener;

    public OnCanceledCompletionListener(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isCanceled()) {
            executor.execute(new DispatchRunnable(0, this));
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
