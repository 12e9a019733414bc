// Stand-in for Google Analytics measurement engagement tracker (compile-only).
package runtime;

public class EngagementTracker {
    public final Timer timer = new Timer();

    public void recordEngagement(boolean foreground, boolean force, long elapsedRealtime) {}

    public static class Timer {
        public void cancel() {}
    }
}
