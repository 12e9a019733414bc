// Stand-in for Firebase In-App Messaging (Logging): logd / logi / loge lines to logcat; compile-only.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static void logd(String message) { Log.d("FIAM.Headless", message); }

    public static void logi(String message) { Log.i("FIAM.Headless", message); }

    public static void loge(String message) { Log.e("FIAM.Headless", message); }
}
