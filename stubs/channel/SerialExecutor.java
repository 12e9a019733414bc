// Stand-in for gRPC's SerializingExecutor: compile-only.
package channel;

public class SerialExecutor {
    public void runQueued() { }
}
