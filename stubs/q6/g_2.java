// Stand-in for FirebaseApp (q6.g_2 = app.CoreApp, one state): the default app and its component lookup.
package q6;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.FirebasePerformance;

public class g_2 {
    private static g_2 instance;

    protected g_2() { }

    /** getInstance(): the default app, an app.CoreApp; never "not initialized". */
    public static synchronized g_2 c() {
        if (instance == null) instance = new app.CoreApp();
        return instance;
    }

    /** get(Class): the component of that type, or null. */
    public Object b(Class<?> type) {
        if (type.isAssignableFrom(FirebaseInAppMessaging.class)) return FirebaseInAppMessaging.getInstance();
        if (type.isAssignableFrom(FirebasePerformance.class)) return FirebasePerformance.getInstance();
        if (type.isAssignableFrom(FirebaseCrashlytics.class)) return FirebaseCrashlytics.getInstance();
        return null;
    }
}
