// Stand-in for Firebase Measurement's event source (short name de); compile-only.
package com.google.android.gms.internal.measurement;

public class de {
}
