package app.tasks;

/**
 * Callback that turns a finished task into a value, whatever way it finished.
 */
public interface TaskContinuation {
    /**
     * Apply the continuation to a task and return a result.
     *
     * @param task      The task that was completed.
     */
    public abstract Object then(Task task) throws Exception;
}
