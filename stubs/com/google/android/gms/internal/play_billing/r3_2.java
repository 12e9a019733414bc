// Stand-in for Play Billing's log entry (compile-only): a log context and one payload message.
package com.google.android.gms.internal.play_billing;

public final class r3_2 {
    public k3 context;
    public Object payload;

    public static j3_2 r() {
        return new j3_2(new r3_2());
    }

    public static void p(r3_2 log, x3_2 payload) { log.payload = payload; }

    public static void q(r3_2 log, y3_2 payload) { log.payload = payload; }

    public static void s(r3_2 log, a3_2 payload) { log.payload = payload; }

    public static void t(r3_2 log, c3_2 payload) { log.payload = payload; }

    public static void u(r3_2 log, f3_2 payload) { log.payload = payload; }

    public static void v(r3_2 log, i3_2 payload) { log.payload = payload; }
}
