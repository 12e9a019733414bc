// Stand-in for gRPC's Rescheduler: compile-only.
package channel;

public class Rescheduler {
    public Object pendingFuture;
    public final State state = new State();

    public void reschedule() { }

    public static class State {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
