// Stand-in for Play Billing's log-message builder (protobuf-lite style, compile-only): m = the message being built.
package com.google.android.gms.internal.play_billing;

public class j3_2 {
    public final Object m;

    public j3_2(Object message) {
        m = message;
    }

    /** copyOnWrite: m is already this builder's own copy. */
    public void c() {
    }

    /** build */
    public Object a() {
        return m;
    }

    /** setLogContext, on a log-entry (r3_2) builder. */
    public void d(Object logContext) {
        ((r3_2) m).context = (k3) logContext;
    }

    /** setDelay, on a log-context (k3) builder. */
    public void f(long delay) {
        ((k3) m).delay = delay;
    }
}
