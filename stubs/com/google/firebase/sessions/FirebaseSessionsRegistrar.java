// Stand-in for Firebase Sessions' component registrar: compile-only.
package com.google.firebase.sessions;

import com.google.android.gms.internal.measurement.ib_2;

public class FirebaseSessionsRegistrar {
    public static Object a(ib_2 container) {
        return null;
    }
    public static Object b(ib_2 container) {
        return null;
    }
}
