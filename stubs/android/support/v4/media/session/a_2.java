// Stand-in for OkHttp TaskLogger (compile-only): logs a task event and formats a duration.
package android.support.v4.media.session;

import java.util.logging.Level;

import queue.QueueRunner;
import queue.QueuedTask;
import queue.TaskQueue;

public final class a_2 {
    public static void a(QueuedTask task, TaskQueue queue, String message) {
        QueueRunner.logger.log(Level.FINE, queue + " " + message + ": " + task);
    }

    public static String h(long nanos) {
        return (nanos / 1000000L) + " ms";
    }
}
