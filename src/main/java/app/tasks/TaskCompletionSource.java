/*
 * Owns one TaskImpl and completes it from outside. The set methods delegate to the task, while
 * trySetException completes it directly under the task's lock.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import holders.ValueHolder;

import relay.SuccessRelay;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {}

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }
    
    /**
     * Null is rejected. On an already complete task it returns false and keeps the first outcome,
     * so a late failure cannot overwrite a result.
     */
    public final boolean trySetException(Exception exception) {
        TaskImpl task = this.task;
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released, so they do not run while task.lock is
        // held.
        task.listenerQueue.flush(task);
        return true;
    }
    
    public final boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public TaskCompletionSource(ValueHolder source) {
        CompletionSourceListener listener = new CompletionSourceListener(this);
        SuccessRelay relay = new SuccessRelay(source, listener);
        ((TaskImpl) source.value).addOnSuccessListener(TaskExecutors.directExecutor, relay);
    }
}
