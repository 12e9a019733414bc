// Stand-in for Firebase In-App Messaging's display logger; compile-only.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logdPair(String message, int first, int second) {
        Log.d("FIAM.Display", message + ": (" + first + ", " + second + ")");
    }
}
