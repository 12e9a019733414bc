// Stand-in for Play Billing's event-details (p3_2) builder (compile-only).
package com.google.android.gms.internal.play_billing;

public final class n3_2 extends j3_2 {
    public n3_2(p3_2 message) {
        super(message);
    }
}
