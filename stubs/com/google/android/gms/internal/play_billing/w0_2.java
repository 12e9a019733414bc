// Stand-in for Play services' shared runnable (play_billing.w0_2); kinds 2 and 3 are the app.tasks continueWith / continueWithTask runners.
package com.google.android.gms.internal.play_billing;

import app.tasks.ContinuationRunner;
import app.tasks.Task;
import app.tasks.TaskExecutors;

public final class w0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public w0_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public w0_2(int kind, Object target, Object argument, boolean unused) {
        this(kind, target, argument);
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            case 3: {
                // app.tasks: run the continuation on the finished task and relay its outcome.
                ContinuationRunner runner = (ContinuationRunner) target;
                Task task = (Task) argument;
                Object value;
                try {
                    value = runner.continuation.then(task);
                } catch (RuntimeException e) {
                    Exception failure = task.getException();
                    runner.completionSource.setException(failure != null && e.getCause() == failure ? failure : e);
                    return;
                } catch (Exception e) {
                    runner.completionSource.setException(e);
                    return;
                }
                if (kind == 2) {
                    runner.completionSource.setResult(value);
                } else if (value == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Task next = (Task) value;
                    next.addOnSuccessListener(TaskExecutors.directExecutor, runner);
                    next.addOnFailureListener(TaskExecutors.directExecutor, runner);
                    next.addOnCanceledListener(TaskExecutors.directExecutor, runner);
                }
                return;
            }
            case 1: {
                // Play Games: report the tracker's current activity to a newly added listener.
                android.app.Activity activity = ((app.gamesclient.ActivityTracker) target).getCurrentActivity();
                if (activity != null) ((app.gamesclient.ActivityListener) argument).onActivity(activity);
                return;
            }
            case 14: {
                // Play Billing: queryPurchases timed out (target client, argument listener).
                e2.c_2 client = (e2.c_2) target;
                client.u(24, 9, billing.BillingOutcomes.SERVICE_TIMEOUT);
                ((e2.l_2) argument).e(billing.BillingOutcomes.SERVICE_TIMEOUT, y_2.p);
                return;
            }
            case 19: {
                // Play Billing: reconnection finished; the client's state listener gets the result.
                e2.c_2 client = (e2.c_2) ((app.dispatch.TaggedHandler) target).secondary;
                client.B.b((e2.g_2) argument);
                return;
            }
            default:
                return;
        }
    }
}
