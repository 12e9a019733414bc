// Stand-in for OkHttp's OkHttpClient and its Builder: the builder's settings, used by RealCall to make calls.
package okhttp3;

public final class OkHttpClient {
    public final Dispatcher dispatcher;
    public final app.bridge2.TaggedHolder connectionPool;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public OkHttpClient(Builder builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        connectTimeoutMillis = builder.connectTimeout;
        readTimeoutMillis = builder.readTimeout;
        writeTimeoutMillis = builder.writeTimeout;
    }

    /** Dispatcher, connection pool, retry flag and timeouts in ms. */
    public static final class Builder {
        public Dispatcher dispatcher = new Dispatcher();
        public app.bridge2.TaggedHolder connectionPool;
        public boolean retryOnConnectionFailure = true;
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
    }
}
