// Stand-in for Play services availability (GoogleApiAvailability): isGooglePlayServicesAvailable; a new device answers 0 (SUCCESS).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();
    /** The ConnectionResult code every check answers; a test may set another one. */
    public static volatile int availability = 0;

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /**
     * Ignores both arguments; the real one checks the device.
     */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return availability;
    }
}
