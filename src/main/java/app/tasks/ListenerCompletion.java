/*
 * A queue entry that, once told the task is done, filters by outcome and posts the wrapped
 * listener call to its executor. The listener is read under the lock only when the posted runnable
 * runs. So a cancel() that lands between posting and running drops the call.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Queue entry for a complete (0), success (1) or failure (2) listener: on completion it posts the
 * listener to its executor when the outcome matches.
 */
public final class ListenerCompletion implements CompletionListener {
    public final Executor executor;
    public final int kind;
    public final Object lock = new Object();
    public Object listener;

    public ListenerCompletion(Executor executor, int kind, Object listener) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        // Success listeners ignore any failed or canceled outcome.
        if (kind == 1 && !task.isSuccessful()) {
            return;
        }
        // Failure listeners skip canceled tasks as well as successful ones, so only a task
        // completed with an exception reaches them.
        if (kind == 2 && (task.isSuccessful() || task.isCanceled())) {
            return;
        }
        executor.execute(() -> {
            Object target;
            synchronized (lock) {
                target = listener;
            }
            if (target == null) {
                return;
            }
            if (kind == 0) {
                ((OnCompleteListener) target).onComplete(task);
            } else if (kind == 1) {
                ((OnSuccessListener) target).onSuccess(task.getResult());
            } else {
                ((OnFailureListener) target).onFailure(task.getException());
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
