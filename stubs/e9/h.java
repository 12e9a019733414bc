// Stand-in for Firebase Performance ScreenTraceUtil (short name h): a = add the frame counters to a trace; compile-only.
package e9;

import com.google.firebase.perf.metrics.Trace;

public final class h {
    private h() {}

    public static void a(Trace trace, y8.d_2 frames) {
        if (frames.a > 0) trace.putMetric("_fr_tot", frames.a);
        if (frames.b > 0) trace.putMetric("_fr_slo", frames.b);
        if (frames.c > 0) trace.putMetric("_fr_fzn", frames.c);
    }
}
