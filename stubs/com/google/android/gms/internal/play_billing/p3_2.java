// Stand-in for Play Billing's event-details log message (compile-only): one flag.
package com.google.android.gms.internal.play_billing;

public final class p3_2 {
    public boolean flag;

    public n3_2 l() {
        p3_2 copy = new p3_2();
        copy.flag = flag;
        return new n3_2(copy);
    }

    public static void q(p3_2 message, boolean flag) {
        message.flag = flag;
    }
}
