// Stand-in for a measurement flags registry holder: compile-only.
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static final InstanceSupplier m = new InstanceSupplier(null);
}
