// Stand-in for a measurement config flag (PhenotypeFlag): compile-only, gives its default.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    private final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
