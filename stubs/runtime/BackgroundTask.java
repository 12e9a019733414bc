// Stand-in for Google Analytics measurement background event (compile-only).
package runtime;

public class BackgroundTask {
    public Owner owner;
    public long elapsedRealtime;
    public long timestampMillis;

    public static class Owner {
        public Object monitor;
    }
}
