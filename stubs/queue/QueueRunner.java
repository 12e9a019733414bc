// Stand-in for OkHttp TaskRunner (compile-only): a queue of tasks and the backend that runs it.
package queue;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class QueueRunner {
    public static final Logger logger = Logger.getLogger(QueueRunner.class.getName());
    public final ArrayDeque<QueuedTask> tasks = new ArrayDeque<>();
    public Backend backend = new Backend();

    public QueuedTask nextTask() {
        return tasks.poll();
    }

    public static void runTask(QueueRunner runner, QueuedTask task) {}

    public static class Backend {
        public Object executor;
    }
}
