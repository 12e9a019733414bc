// Stand-in for a gRPC backoff update (previous value and its owner): compile-only.
package app.runtime;

public class BackoffUpdate {
    public long previous;
    public Object owner;
}
