// Stand-in for the In-App Messaging display logger: compile-only.
package display;

import android.util.Log;

public final class DisplayLog {
    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logPair(String message, int first, int second) {
        Log.d("FIAM.Display", message + ": (" + first + ", " + second + ")");
    }
}
