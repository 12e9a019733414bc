// Stand-in for a gRPC idle-exit task: compile-only.
package channel;

public class IdleTask {
    public ChannelImpl owner;
}
