// Stand-in for datatransport's TransportRuntime (scheduler and clocks); compile-only.
package transport;

public class TransportRuntime {
    public v3.Scheduler scheduler;
    public Clock eventClock = System::currentTimeMillis;
    public Clock uptimeClock = System::nanoTime;

    public interface Clock {
        long getTime();
    }
}
