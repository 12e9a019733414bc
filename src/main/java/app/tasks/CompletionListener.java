package app.tasks;

/** An entry in a task's listener queue, told once when the task completes. */
public interface CompletionListener {
    /**
     * Called once the task is complete, after the task lock is released.
     */
    void onComplete(Task task);

    void cancel();
}
