/*
 * Aggregates the outcomes of taskCount tasks and completes completionSource once every one has
 * reported. Any failure yields an ExecutionException; otherwise any cancellation cancels it;
 * otherwise it succeeds with null. The three callbacks change the counters, exception and
 * cancelled flag only under lock.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int taskCount;
    public final TaskImpl completionSource;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public final Object lock = new Object();
    public boolean cancelled;

    public WhenAllListener(int taskCount, TaskImpl completionSource) {
        this.taskCount = taskCount;
        this.completionSource = completionSource;
    }

    /**
     * Callers hold lock. Completion fires once the sum reaches taskCount exactly. With taskCount
     * 3, one failure and two successes give the message 1 out of 3 underlying tasks failed.
     */
    public final void checkCompletion() {
        int totalCompleted = successCount + failureCount + cancelCount;
        if (totalCompleted == taskCount) {
            if (exception != null) {
                completionSource.setException(
                        new ExecutionException(
                                failureCount
                                        + " out of "
                                        + taskCount
                                        + " underlying tasks failed",
                                exception));
            } else if (cancelled) {
                completionSource.trySetCanceled();
            } else {
                completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // A later failure overwrites this field, so the wrapped cause is the last failure
            // reported.
            this.exception = exception;
            checkCompletion();
        }
    }
}
