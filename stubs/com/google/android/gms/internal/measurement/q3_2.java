// Stand-in for a measurement flags holder: compile-only, m.l supplies the flags object.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final q3_2 m = new q3_2();
    public final InstanceSupplier l = new InstanceSupplier(new r3_2());
}
