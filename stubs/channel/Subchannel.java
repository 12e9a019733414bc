// Stand-in for gRPC's InternalSubchannel: compile-only.
package channel;

import java.util.concurrent.Executor;

public class Subchannel {
    public ManagedTransport activeTransport;
    public ManagedTransport pendingTransport;
    public Executor executor;
}
