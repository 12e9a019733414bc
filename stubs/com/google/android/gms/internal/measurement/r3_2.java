// Stand-in for a measurement flags object: compile-only.
package com.google.android.gms.internal.measurement;

public final class r3_2 { }
