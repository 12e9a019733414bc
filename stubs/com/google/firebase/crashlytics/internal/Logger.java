// Stand-in for Firebase Crashlytics (Logger): d / w lines to logcat; compile-only.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() { return DEFAULT_LOGGER; }

    /**
     * Always logs; the real Logger drops debug lines below its level.
     */
    public void d(String message) { Log.d("FirebaseCrashlytics", message); }

    public void w(String message, Throwable error) { Log.w("FirebaseCrashlytics", message, error); }
}
