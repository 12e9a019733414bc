// Stand-in for a gRPC subchannel shutdown task: compile-only.
package channel;

public class SubchannelShutdown {
    public Subchannel subchannel;
}
