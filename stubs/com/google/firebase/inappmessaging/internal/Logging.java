// Stand-in for the In-App Messaging logger: compile-only.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    public static void logi(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
