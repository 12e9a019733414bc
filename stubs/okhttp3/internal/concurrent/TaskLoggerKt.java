// Stand-in for OkHttp's TaskLogger functions (TaskLoggerKt, compile-only): logs a task event and formats a duration.
package okhttp3.internal.concurrent;

import java.util.logging.Level;

import queue.QueuedTask;
import queue.TaskQueue;

public final class TaskLoggerKt {
    public static void log(QueuedTask task, TaskQueue queue, String message) {
        TaskRunner.logger.log(Level.FINE, queue + " " + message + ": " + task);
    }

    /**
     * Always truncated whole ms; OkHttp picks ns, µs, ms or s.
     */
    public static String formatDuration(long nanos) {
        return (nanos / 1000000L) + " ms";
    }
}
