// Stand-in for Play Billing's internal logger: g = verbose, i = warning with a throwable.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    public static void g(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, message);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
