// Stand-in for OkHttp's TaskRunner (app.scheduling.TaskRunner): the shared instance only.
package app.scheduling;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
