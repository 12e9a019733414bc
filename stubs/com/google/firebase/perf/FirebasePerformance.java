// Stand-in for Firebase Performance (FirebasePerformance = t8.b_2, one state): the long names; keeps every trace it makes.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class FirebasePerformance extends t8.b_2 {
    private final List<Trace> traces = new ArrayList<>();

    /** Made only by t8.b_2.a(); use getInstance(). */
    public FirebasePerformance() { }

    public static FirebasePerformance getInstance() {
        return (FirebasePerformance) t8.b_2.a();
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        b(enabled);
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }

    public Trace newTrace(String traceName) {
        Trace trace = new Trace(traceName);
        synchronized (traces) {
            traces.add(trace);
        }
        return trace;
    }

    /** Every trace made, oldest first. */
    public List<Trace> getTraces() {
        synchronized (traces) {
            return new ArrayList<>(traces);
        }
    }
}
