// Stand-in for Play Billing's billing-result log message (compile-only): code and debug message.
package com.google.android.gms.internal.play_billing;

public final class e3_2 {
    public int code;
    public String message;

    public static j3_2 q() {
        return new j3_2(new e3_2());
    }

    public static void p(e3_2 m, int code) { m.code = code; }

    public static void s(e3_2 m, String message) { m.message = message; }
}
