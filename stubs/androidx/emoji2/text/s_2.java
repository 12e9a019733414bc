// Stand-in for a merged short name: Play Billing's AcknowledgePurchaseParams (m = purchase token) and Play Core's logger (m = prefix, h formats).
package androidx.emoji2.text;

import java.util.Locale;

public final class s_2 {
    public String m;

    public s_2() {
    }

    /** A Play Core logger with this message prefix. */
    public s_2(String prefix) {
        m = prefix;
    }

    /** Logs at info level. */
    public void f(String format, Object... args) {
        if (android.util.Log.isLoggable("PlayCore", android.util.Log.INFO)) android.util.Log.i("PlayCore", h(m, format, args));
    }

    /** The message with its arguments filled in, after the logger's prefix. */
    public static String h(String prefix, String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix == null ? message : prefix + message;
    }
}
