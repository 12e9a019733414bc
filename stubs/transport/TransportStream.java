// Stand-in for gRPC's transport stream: compile-only.
package transport;

public class TransportStream extends channel.AbstractStream {
    public void onError(Throwable error) { }
}
