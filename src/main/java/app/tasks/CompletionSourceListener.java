package app.tasks;

/** Holds the TaskCompletionSource a relayed success is meant for. */
public final class CompletionSourceListener {
    /**
     * Fixed at construction; the field is final.
     */
    public final TaskCompletionSource source;

    public CompletionSourceListener(TaskCompletionSource source) {
        this.source = source;
    }
}
