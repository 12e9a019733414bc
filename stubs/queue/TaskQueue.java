// Stand-in for OkHttp TaskQueue (compile-only).
package queue;

public class TaskQueue {
}
