// Stand-in for a measurement flags holder: compile-only, m.l supplies the flags object.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final j3_2 m = new j3_2();
    public final InstanceSupplier l = new InstanceSupplier(new k3());
}
