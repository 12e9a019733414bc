// Stand-in for Firebase datatransport LogEventDropped (compile-only): a count and its reason.
package t3;

public final class d_2 {
    public final long a;
    public final c_2 b;

    public d_2(long count, c_2 reason) {
        a = count;
        b = reason;
    }
}
