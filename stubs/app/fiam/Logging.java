// Stand-in for Firebase In-App Messaging's logger; compile-only.
package app.fiam;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }
}
