// Stand-in for a Play services measurement data holder (short name qe); compile-only.
package com.google.android.gms.internal.measurement;

public class qe {
}
