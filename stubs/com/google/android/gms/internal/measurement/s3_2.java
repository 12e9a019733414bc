// Stand-in for a measurement flag: compile-only, gives its default.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final FlagValue b = new FlagValue("");
}
