// Stand-in for OkHttp's duration check (short name sc.c_2): seconds to milliseconds.
package sc;

public final class c_2 {
    private c_2() {}

    public static int b(long seconds) {
        if (seconds < 0) throw new IllegalStateException("timeout < 0");
        long ms = seconds * 1000L;
        if (ms > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large");
        return (int) ms;
    }
}
