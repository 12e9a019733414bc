// Stand-in for Firebase In-App Messaging Logging (compile-only).
package n6;

import android.util.Log;

public final class d0_2 {
    public static void g(String message) {
        Log.d("FIAM.Headless", message);
    }
}
