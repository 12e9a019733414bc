// Stand-in for OkHttp's TaskRunner: the shared instance only.
package okhttp3.internal.concurrent;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
