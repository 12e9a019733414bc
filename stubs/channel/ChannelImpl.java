// Stand-in for gRPC's ManagedChannelImpl: compile-only.
package channel;

public class ChannelImpl {
    public static final rpc.CallStatus SHUTDOWN_STATUS = new rpc.CallStatus("Channel shutdown invoked");

    public Object balancer;
    public DelayedTransport delayedTransport;
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public tracking.UsageTracker usageTracker;
    public Object pendingCalls;
    public final SyncContext syncContext = new SyncContext();
    public boolean resolving;
    public NameResolver nameResolver;

    /**
     * Does nothing here; gRPC's exitIdleMode starts the name resolver and load balancer.
     */
    public void exitIdle() { }

    public void shutdownBalancer(boolean channelIsActive) {
        balancer = null;
    }

    public static class ChannelLogger {
        public void log(int level, String message) { }
    }

    public static class StateManager {
        public rpc.ChannelState state;

        public void setState(rpc.ChannelState state) {
            this.state = state;
        }
    }

    public static class SyncContext {
        public void drain() { }
    }

    public static class NameResolver {
        public void refresh() { }
    }
}
