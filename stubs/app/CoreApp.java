// Stand-in for FirebaseApp: the default app and its component lookup.
package app;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.FirebasePerformance;

public class CoreApp {
    private static CoreApp instance;

    public volatile Context applicationContext;

    private CoreApp() { }

    /** The default app; never "not initialized". */
    public static synchronized CoreApp getInstance() {
        // Creates the app on first call, unlike FirebaseApp, which throws IllegalStateException
        // when not initialized.
        if (instance == null) instance = new CoreApp();
        return instance;
    }

    /** The component of that type, or null. */
    public <T> T get(Class<T> type) {
        if (type.isAssignableFrom(FirebaseInAppMessaging.class)) return type.cast(FirebaseInAppMessaging.getInstance());
        if (type.isAssignableFrom(FirebasePerformance.class)) return type.cast(FirebasePerformance.getInstance());
        if (type.isAssignableFrom(FirebaseCrashlytics.class)) return type.cast(FirebaseCrashlytics.getInstance());
        return null;
    }

    /** The default app is never deleted. */
    public void checkNotDeleted() { }

    /** applicationContext if set, else the running Application (what Firebase's init provider would give). */
    public Context getApplicationContext() {
        Context ctx = applicationContext;
        if (ctx != null) return ctx;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
