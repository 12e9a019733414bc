// Stand-in for Firebase datatransport StorageMetrics (compile-only): current and maximum cache size in bytes.
package t3;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentBytes, long maxBytes) {
        a = currentBytes;
        b = maxBytes;
    }
}
