// Stand-in for Play Billing's user-action log message (compile-only).
package com.google.android.gms.internal.play_billing;

public final class i3_2 {
    public int type;
    public g3_2 action;
    public e3_2 result;
    public v3_2 purchase;

    public static j3_2 p() {
        return new j3_2(new i3_2());
    }

    public static void q(i3_2 m, g3_2 action) { m.action = action; }

    public static void r(i3_2 m, e3_2 result) { m.result = result; }

    /** A setter without a value; this stand-in keeps nothing for it. */
    public static void s(i3_2 m) { }

    public static void t(i3_2 m, v3_2 purchase) { m.purchase = purchase; }

    public static void u(i3_2 m, int type) { m.type = type; }
}
