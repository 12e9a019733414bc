// Stand-in for Firebase Performance (t8.b_2 = FirebasePerformance, one state): collection switch and the traces created.
package t8;

import com.google.firebase.perf.FirebasePerformance;

public class b_2 {
    private static b_2 instance;

    /** setPerformanceCollectionEnabled; null = never set (the manifest default, on). */
    public volatile Boolean collectionEnabled;

    protected b_2() { }

    /** getInstance(): the one instance, which is a FirebasePerformance. */
    public static synchronized b_2 a() {
        if (instance == null) instance = new FirebasePerformance();
        return instance;
    }

    /** setPerformanceCollectionEnabled(boolean). */
    public void b(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Test reset: the next a()/getInstance() starts with no traces and the switch unset. */
    public static synchronized void reset() {
        instance = null;
    }
}
