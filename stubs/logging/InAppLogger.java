// Stand-in for Firebase In-App Messaging (Logging): debug / info / error lines to logcat; compile-only.
package logging;

import android.util.Log;

public final class InAppLogger {
    private InAppLogger() {}

    public static void debug(String message) { Log.d("FIAM.Headless", message); }

    public static void info(String message) { Log.i("FIAM.Headless", message); }

    public static void error(String message) { Log.e("FIAM.Headless", message); }
}
