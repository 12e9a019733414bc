// Stand-in for Play Billing's billing-event (a3_2) builder (compile-only).
package com.google.android.gms.internal.play_billing;

public final class z2_2 extends j3_2 {
    public z2_2(a3_2 message) {
        super(message);
    }
}
