// Stand-in for Google Analytics measurement activity monitor (compile-only).
package runtime;

public class ActivityMonitor {
    public Object runtime;
    public boolean inBackground;
    public EngagementTracker engagementTracker;

    public void checkOnWorkerThread() {}
}
