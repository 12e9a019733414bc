// Stand-in for a measurement memoized supplier (Suppliers.ofInstance): compile-only, holds its instance in l.
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object l;

    public InstanceSupplier(Object l) {
        this.l = l;
    }

    public Object get() {
        return l;
    }
}
