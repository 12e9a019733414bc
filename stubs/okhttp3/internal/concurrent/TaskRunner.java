// Stand-in for OkHttp's TaskRunner (compile-only): the shared instance, a queue of tasks and the backend that runs it.
package okhttp3.internal.concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

import queue.QueuedTask;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final ArrayDeque<QueuedTask> tasks = new ArrayDeque<>();
    public Backend backend = new Backend();

    public QueuedTask nextTask() {
        return tasks.poll();
    }

    public static void runTask(TaskRunner runner, QueuedTask task) {}

    public static class Backend {
        public Object executor;
    }
}
