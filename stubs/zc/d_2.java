// Stand-in for Firebase datatransport Logging (compile-only): m = log tag, h = debug message with one argument.
package zc;

import android.util.Log;

public final class d_2 {
    public static String m(String tag) {
        return "TRuntime." + tag;
    }

    public static void h(String tag, String format, Object arg) {
        String t = m(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }
}
