/*
 * Bridges an Android OutcomeReceiver to a Kotlin continuation. The inherited AtomicBoolean records
 * whether an outcome arrived, so only the first of onResult or onError resumes the continuation;
 * later calls are ignored. Errors resume it with a failure wrapped by ResultKt.createFailure.
 */
package outcome;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(
            Continuation<Object> continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable throwable) {
        // compareAndSet makes resumption one-shot even when both callbacks race from different
        // threads.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
