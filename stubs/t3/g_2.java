// Stand-in for Firebase datatransport TimeWindow (compile-only).
package t3;

public final class g_2 {
    public final long a;
    public final long b;

    public g_2(long startMs, long endMs) {
        a = startMs;
        b = endMs;
    }
}
