// Stand-in for Play Billing's billing-event log message (compile-only): carries its details (p3_2).
package com.google.android.gms.internal.play_billing;

public final class a3_2 {
    public p3_2 details = new p3_2();

    public z2_2 l() {
        a3_2 copy = new a3_2();
        copy.details = details;
        return new z2_2(copy);
    }

    public p3_2 u() {
        return details;
    }

    public static void p(a3_2 message, p3_2 details) {
        message.details = details;
    }
}
