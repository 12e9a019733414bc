// Stand-in for Google Analytics measurement worker thread (compile-only).
package runtime;

public class Worker {
    public void checkOnWorkerThread() {}

    public void post(Runnable task) {}
}
