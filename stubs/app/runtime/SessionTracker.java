// Stand-in for Firebase Analytics' session tracker; compile-only.
package app.runtime;

public class SessionTracker {
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
