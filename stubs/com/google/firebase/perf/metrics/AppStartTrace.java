// Stand-in for Firebase Performance's app start trace (AppStartTrace): compile-only, the two timestamps TaskRunner reads.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public timing.Timestamp t;
    public timing.Timestamp u;
}
