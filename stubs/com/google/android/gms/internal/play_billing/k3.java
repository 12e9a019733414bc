// Stand-in for Play Billing's log context message (compile-only): a reason and a delay.
package com.google.android.gms.internal.play_billing;

public final class k3 {
    public int reason;
    public long delay;

    /** toBuilder: a builder over a copy. */
    public j3_2 l() {
        k3 copy = new k3();
        copy.reason = reason;
        copy.delay = delay;
        return new j3_2(copy);
    }

    public static void C(k3 message, int reason) {
        message.reason = reason;
    }
}
