// Stand-in for gRPC's MessageDeframer: compile-only.
package channel;

public class MessageReader {
    public int pendingRequests;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void deliver() { }
}
