package app.tasks;

import java.util.ArrayDeque;

/** Listeners waiting for a task; each one is taken out and told exactly once. */
public final class ListenerQueue {
    private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

    public void add(CompletionListener listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Called after the task is complete, never under the task lock. */
    public void flush(Task task) {
        while (true) {
            CompletionListener next;
            synchronized (queue) {
                // Polled one at a time under the queue lock, so listeners added during a flush
                // also run and none runs twice.
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete(task);
        }
    }
}
