// Stand-in for Firebase datatransport's component registrar: compile-only.
package com.google.firebase.datatransport;

import com.google.android.gms.internal.measurement.ib_2;

public class TransportRegistrar {
    public static Object a(ib_2 container) {
        return null;
    }
    public static Object b(ib_2 container) {
        return null;
    }
    public static Object c(ib_2 container) {
        return null;
    }
}
