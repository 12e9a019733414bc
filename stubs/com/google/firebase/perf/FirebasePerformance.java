// Stand-in for Firebase Performance: the collection switch; keeps every trace it makes.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    /** setPerformanceCollectionEnabled; null = never set (the manifest default, on). */
    public volatile Boolean collectionEnabled;
    private final List<Trace> traces = new ArrayList<>();

    private FirebasePerformance() { }

    /** The one instance. */
    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) instance = new FirebasePerformance();
        return instance;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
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

    /** Test reset: the next getInstance() starts with no traces and the switch unset. */
    public static synchronized void reset() {
        instance = null;
    }
}
