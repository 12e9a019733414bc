// Stand-in for Play services availability (GoogleApiAvailability, short name): b = isGooglePlayServicesAvailable; a new device answers 0 (SUCCESS).
package j4;

import android.content.Context;

public class e {
    public static final e e = new e();
    /** The ConnectionResult code every check answers; a test may set another one. */
    public static volatile int availability = 0;

    public int b(Context context, int minVersion) {
        return availability;
    }
}
