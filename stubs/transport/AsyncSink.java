// Stand-in for gRPC OkHttp's AsyncSink: compile-only.
package transport;

import java.net.Socket;

public class AsyncSink {
    public ClientTransport transport;
    public stream.Sink sink;
    public stream.Buffer buffer;
    public Socket socket;
}
