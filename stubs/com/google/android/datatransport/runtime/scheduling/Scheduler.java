// Stand-in for datatransport's Scheduler; compile-only.
package com.google.android.datatransport.runtime.scheduling;

public class Scheduler {
}
