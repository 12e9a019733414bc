// Stand-in for a gRPC start task: compile-only.
package channel;

public class ForwardingTask {
    public AbstractStream delegate;
}
