/*
 * Links a completed task to a follow-up step and a dependent task. onComplete hands the finished
 * task to the executor as a job whose tag depends on kind, and the success, failure and cancel
 * callbacks copy the matching outcome into completionSource.
 */
package app.tasks;

import com.google.android.gms.internal.play_billing.w0_2;

import java.util.concurrent.Executor;

public final class ContinuationRunner
        implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Zero selects job tag 2 in onComplete; every other value selects tag 3.
     */
    public final int kind;
    public final Executor executor;
    public final TaskContinuation continuation;
    /**
     * Receives the outcome of whatever this runner is registered on, through setResult,
     * setException or trySetCanceled.
     */
    public final TaskImpl completionSource;

    public ContinuationRunner(
                              Executor executor, TaskContinuation continuation, TaskImpl completionSource, int kind) {
                          this.kind = kind;
                          this.executor = executor;
                          this.continuation = continuation;
                          this.completionSource = completionSource;
                      }

    @Override
    public final void cancel() {
        switch (kind) {
        case 0:  throw new UnsupportedOperationException();
        default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onComplete(Task completedTask) {
        // The continuation itself runs on the executor; the job tag depends on the kind.
        switch (kind) {
        case 0:
            executor.execute(new w0_2(2, this, completedTask, false));
            return;
        default:
            executor.execute(new w0_2(3, this, completedTask, false));
            return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        completionSource.setResult(result);
    }


    @Override
    public void onFailure(Exception e) {
        completionSource.setException(e);
    }

    @Override
    public void onCanceled() {
        completionSource.trySetCanceled();
    }
}
