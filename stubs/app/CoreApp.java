// Stand-in for FirebaseApp (app.CoreApp = q6.g_2, one state): the long names.
package app;

import android.content.Context;

public class CoreApp extends q6.g_2 {
    public volatile Context applicationContext;

    /** Made only by q6.g_2.c(); use getInstance(). */
    public CoreApp() { }

    public static CoreApp getInstance() {
        return (CoreApp) q6.g_2.c();
    }

    public <T> T get(Class<T> type) {
        return type.cast(b(type));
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
