// Stand-in for Google Analytics measurement session tracker (compile-only).
package runtime;

public class SessionTracker {
    public Object runtime;

    public void checkOnWorkerThread() {}

    public void checkReady() {}
}
