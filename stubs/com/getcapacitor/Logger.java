// Stand-in for Capacitor Logger: writes to logcat and keeps every line for tests.
package com.getcapacitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Logger {
    /** Every line logged through the Capacitor logger, as "LEVEL tag: message". */
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    private Logger() {}

    public static String tags(String subTag) { return "Capacitor/" + subTag; }

    public static void error(String tag, String message, Throwable t) { write(Log.ERROR, tag, message, t); }

    public static void error(String message, Throwable t) { error("Capacitor", message, t); }

    public static void debug(String message) { write(Log.DEBUG, "Capacitor", message, null); }

    public static void warn(String message) { write(Log.WARN, "Capacitor", message, null); }

    static void write(int priority, String tag, String message, Throwable t) {
        String text = message + (t != null ? "\n" + Log.getStackTraceString(t) : "");
        Log.println(priority, tag, text);
        lines.add((priority == Log.ERROR ? "E " : priority == Log.WARN ? "W " : "D ") + tag + ": " + message);
    }
}
