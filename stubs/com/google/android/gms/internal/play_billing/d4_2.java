// Stand-in for Play Billing's reconnection completer (compile-only): a() sets the result once.
package com.google.android.gms.internal.play_billing;

public final class d4_2 {
    public Object result;
    private boolean set;

    public synchronized boolean a(Object value) {
        if (set) return false;
        set = true;
        result = value;
        return true;
    }
}
