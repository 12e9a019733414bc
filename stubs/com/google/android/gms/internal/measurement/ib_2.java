// Stand-in for Play services' client settings holder (short name measurement.ib_2); no members are read.
package com.google.android.gms.internal.measurement;

public class ib_2 {
    /** Firebase components container (same short name): the instances of a set component; none here. */
    public java.util.Set e(Object key) {
        return java.util.Collections.emptySet();
    }
}
