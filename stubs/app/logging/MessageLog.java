// Stand-in for the In-App Messaging logger: compile-only.
package app.logging;

import android.util.Log;

public final class MessageLog {
    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
