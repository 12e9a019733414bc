// Stand-in for AndroidX ActivityCompat: the framework's permission rationale check.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() { }

    /**
     * Calls the API-23 method on every version; AndroidX returns false below API 23.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
