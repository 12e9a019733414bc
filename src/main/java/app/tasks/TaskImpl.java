/*
 * Holds one outcome (a result, an exception or a cancel) behind a single lock. The first
 * completing call wins; later ones either throw or return false. After setting state, the
 * completing thread flushes the listener queue outside the lock. Every add method wraps its
 * listener in a queue entry and goes through listen, which flushes at once if the task is already
 * done. Continuations create a fresh TaskImpl, pass it to a queued ContinuationRunner and return
 * it.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task behind every TaskCompletionSource: completes once under lock, then hands each queued
 * listener the finished task outside the lock.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    /**
     * These fields are public, but this class reads and writes them only under lock. complete goes
     * true once and is never reset.
     */
    public boolean complete;
    public boolean canceled;
    public TResult result;
    public Exception exception;

    public TaskImpl() {}

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A null result still counts as success. Only a cancel or a stored exception makes a
            // complete task unsuccessful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failed task's exception is rethrown wrapped in an unchecked RuntimeException,
                // not as is.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // Unlike trySetResult, a second completion here throws rather than returning false.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
        return true;
    }

    /**
     * A cancel leaves result and exception unset, and getResult then throws CancellationException.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** Queues the listener and, if the task is already complete, runs the queue at once. */
    private TaskImpl<TResult> listen(CompletionListener listener) {
        // Adding before checking closes the race with completion. If the completer's flush ran
        // before the add, complete is already true here and this call flushes; otherwise the
        // completer's flush picks the entry up. Each entry is polled under the queue lock, so it
        // is told only once.
        listenerQueue.add(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listenerQueue.flush(this);
        return this;
    }

    @Override
    public final TaskImpl<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Without an executor, listeners are posted to TaskExecutors.MAIN_THREAD.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final TaskImpl<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return listen(new ListenerCompletion(executor, 0, listener));
    }

    @Override
    public final TaskImpl<TResult> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return listen(new ListenerCompletion(executor, 1, listener));
    }

    @Override
    public final TaskImpl<TResult> addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final TaskImpl<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(new ListenerCompletion(executor, 2, listener));
    }

    @Override
    public final TaskImpl<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final TaskImpl<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return listen(new OnCanceledCompletionListener(executor, listener));
    }

    @Override
    public final TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        // The continuation's task is returned at once, before this task completes.
        TaskImpl out = new TaskImpl();
        listen(new ContinuationRunner(executor, continuation, out, 0));
        return out;
    }

    @Override
    public final TaskImpl continueWith(TaskContinuation continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl out = new TaskImpl();
        listen(new ContinuationRunner(executor, continuation, out, 1));
        return out;
    }

    /**
     * Runs the continuation on the result only after a success; a failure or cancel is mirrored
     * into the returned task as it is.
     */
    @Override
    public final TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        return continueWithTask(executor,
                task -> task.isSuccessful() ? successContinuation.then(task.getResult()) : task);
    }
}
