// Stand-in for a Play services measurement constant holder (short name zb_2); compile-only.
package com.google.android.gms.internal.measurement;

public class zb_2 {
    public static final Object c = new Object();
}
