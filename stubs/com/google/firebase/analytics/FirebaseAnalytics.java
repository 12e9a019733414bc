// Stand-in for Firebase Analytics (FirebaseAnalytics): one measurement client per process, kept for tests.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.v7_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client the app's inlined calls post their tasks to. */
    public final v7_2 measurementClient = new v7_2();

    private FirebaseAnalytics() { }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Test reset: the next getInstance starts a fresh client (collection on, nothing logged). */
    public static synchronized void reset() {
        instance = null;
    }
}
