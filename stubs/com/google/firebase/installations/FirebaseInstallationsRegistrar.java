// Stand-in for Firebase Installations' component registrar: compile-only.
package com.google.firebase.installations;

import com.google.android.gms.internal.measurement.ib_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(ib_2 container) {
        return null;
    }
}
