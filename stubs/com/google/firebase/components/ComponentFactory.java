// Stand-in for Firebase components (ComponentFactory): builds an instance from the component container; compile-only.
package com.google.firebase.components;

import com.google.android.gms.internal.measurement.ib_2;

public interface ComponentFactory {
    Object create(ib_2 container);
}
