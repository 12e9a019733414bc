// Stand-in for Firebase's ComponentFactory: compile-only.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(com.google.android.gms.internal.measurement.ib_2 container);
}
