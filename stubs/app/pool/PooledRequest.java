// Stand-in for a pooled request object (app.pool.PooledRequest); compile-only.
package app.pool;

public class PooledRequest {
    public Object key;
    public Object payload;
}
