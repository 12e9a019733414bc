// Stand-in for Firebase datatransport Logging (compile-only): getTag = log tag, d = debug message with one argument.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static String getTag(String tag) {
        // This stub never cuts the tag to 23 characters, while the library does below API 26.
        return "TRuntime." + tag;
    }

    public static void d(String tag, String format, Object arg) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }
}
