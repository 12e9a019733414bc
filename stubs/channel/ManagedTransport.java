// Stand-in for gRPC's ManagedClientTransport: compile-only.
package channel;

public class ManagedTransport {
    public void shutdown(rpc.CallStatus status) { }
}
