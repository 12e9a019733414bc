// Stand-in for gRPC's AbstractStream: compile-only.
package channel;

public class AbstractStream {
    public MessageReader reader;

    public void start() { }
}
