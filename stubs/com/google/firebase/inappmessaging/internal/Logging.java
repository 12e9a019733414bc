// Stand-in for Firebase In-App Messaging Logging (compile-only).
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
