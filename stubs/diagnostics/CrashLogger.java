// Stand-in for Firebase Crashlytics (Logger): debug / warn lines to logcat; compile-only.
package diagnostics;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message) { Log.d("FirebaseCrashlytics", message); }

    public void warn(String message, Throwable error) { Log.w("FirebaseCrashlytics", message, error); }
}
