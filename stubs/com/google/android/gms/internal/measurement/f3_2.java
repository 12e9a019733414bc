// Stand-in for the measurement flag factory (PhenotypeFlag factory): compile-only, each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final f3_2 a = new f3_2();

    public FlagValue f(int id, long defaultValue, String name) {
        return new FlagValue(defaultValue);
    }

    public FlagValue h(int id, String name, String defaultValue) {
        return new FlagValue(defaultValue);
    }
}
