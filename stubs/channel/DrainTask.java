// Stand-in for a gRPC drain task: compile-only.
package channel;

public class DrainTask {
    public RetriableStream parent;
    public Substream substream;
}
