// Stand-in for Firebase Crashlytics (z6.b_2 = FirebaseCrashlytics, one state): keeps log lines, custom keys, user id and recorded exceptions for tests.
package z6;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class b_2 {
    private static b_2 instance;

    /** The Crashlytics core: its controller, metadata and workers hold what the app records. */
    public final d7.w_2 a = new d7.w_2();
    /** setCrashlyticsCollectionEnabled; null = never set (the manifest default, on). */
    public volatile Boolean collectionEnabled;

    protected b_2() { }

    /** getInstance(): the one instance, which is a FirebaseCrashlytics. */
    public static synchronized b_2 a() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    /** log(String). */
    public void b(String message) {
        a.logs.add(message);
    }

    /** recordException(Throwable): written as a non-fatal on the common worker. */
    public void c(Throwable throwable) {
        if (throwable == null) return;
        a.o.common.submit(new androidx.activity.TaskRunnable(a, throwable));
    }

    /** setCrashlyticsCollectionEnabled(true), the only form the app calls. */
    public void d() {
        collectionEnabled = Boolean.TRUE;
    }

    /** Test reset: the next a()/getInstance() starts with nothing recorded. */
    public static synchronized void reset() {
        instance = null;
    }
}
