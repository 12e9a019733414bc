package app.tasks;

public abstract class TaskExecutors {
    public static final DirectExecutor directExecutor = new DirectExecutor();
    /**
     * Background executor built with an argument of 0.
     */
    public static final ThreadExecutor backgroundExecutor = new ThreadExecutor(0);
}
