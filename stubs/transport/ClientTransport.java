// Stand-in for gRPC OkHttp's client transport: compile-only.
package transport;

import java.util.concurrent.Executor;

public class ClientTransport {
    public Executor executor;
    public Runnable readerTask;
    public final Object lock = new Object();
    public int maxConcurrentStreams;

    /**
     * Empty here, while the OkHttp transport starts shutting the connection down.
     */
    public void onException(Throwable error) { }

    public void startPendingStreams() { }
}
