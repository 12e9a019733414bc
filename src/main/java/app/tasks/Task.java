/*
 * Defines the task contract used across the package. It has queries for completion, cancellation,
 * success, result and exception, plus methods that register success, failure, cancel and
 * completion listeners or chain continuations, each returning a TaskImpl. Listener and
 * continuation methods come with and without an Executor argument; when one is given, it decides
 * where the callback runs.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {


    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();


    public abstract TaskImpl continueWith(Executor executor, TaskContinuation continuation);


    /**
     * The SuccessContinuation receives the successful result and returns a TaskImpl, so the next
     * step can itself be asynchronous.
     */
    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation);

    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);


    public abstract TaskImpl<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener);

    public abstract TaskImpl<TResult> addOnCompleteListener(Executor executor,
                                                   OnCompleteListener<TResult> onCompleteListener);


    public abstract TaskImpl addOnSuccessListener(Executor executor,
                                                  OnSuccessListener onSuccessListener);

    /**
     * Adds a failure listener that will be triggered when this task fails on the provided executor.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor,
                                                  OnFailureListener onFailureListener);

    public abstract TaskImpl continueWith(TaskContinuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor, TaskContinuation continuation);

    public abstract TaskImpl addOnSuccessListener(OnSuccessListener onSuccessListener);

    public abstract TaskImpl addOnFailureListener(OnFailureListener onFailureListener);

}
