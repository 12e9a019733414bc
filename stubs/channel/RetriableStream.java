// Stand-in for gRPC's RetriableStream: compile-only.
package channel;

public class RetriableStream {
    public static final rpc.MetadataKey METADATA_KEY = new rpc.MetadataKey();

    public boolean cancelled;
    public final Scheduler scheduler = new Scheduler();
    public Object stream;

    public void drain(Substream substream) { }

    public static class Scheduler {
        public void schedule() { }
    }
}
