// Stand-in for datatransport's Clock (current time in milliseconds); compile-only.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
