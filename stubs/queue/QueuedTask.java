// Stand-in for OkHttp Task (compile-only).
package queue;

public class QueuedTask {
    public TaskQueue queue;
}
