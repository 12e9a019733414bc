// Stand-in for Firebase datatransport LogSourceMetrics (compile-only): a log source and its dropped-event counts.
package t3;

import java.util.List;

public final class e {
    public static final int c = 0;
    public final String a;
    public final List<d_2> b;

    public e(String logSource, List<d_2> dropped) {
        a = logSource;
        b = dropped;
    }
}
