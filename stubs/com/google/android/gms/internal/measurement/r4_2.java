// Stand-in for the measurement test-flag factory: compile-only, each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 a = new r4_2();

    public FlagValue f(int id, long defaultValue, String name) {
        return new FlagValue(defaultValue);
    }
}
