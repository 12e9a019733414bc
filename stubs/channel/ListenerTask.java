// Stand-in for a gRPC listener task: compile-only.
package channel;

public class ListenerTask {
    public Object listener;
}
