// Stand-in for a gRPC resolver refresh task: compile-only.
package channel;

public class ResolverRefresh {
    public ChannelImpl owner;
}
