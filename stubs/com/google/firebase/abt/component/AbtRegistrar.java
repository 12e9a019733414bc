// Stand-in for Firebase A/B Testing's component registrar: compile-only.
package com.google.firebase.abt.component;

import com.google.android.gms.internal.measurement.ib_2;

public class AbtRegistrar {
    public static Object a(ib_2 container) {
        return null;
    }
}
