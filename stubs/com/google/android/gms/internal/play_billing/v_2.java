// Stand-in for a Play Billing internal holder (compile-only): two slots n and o.
package com.google.android.gms.internal.play_billing;

public class v_2 {
    public Object n;
    public Object o;
}
