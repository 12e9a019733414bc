// Stand-in for a permission check helper (compile-only): i = whether every permission is granted.
package m3;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c_2 {
    public static boolean i(Context context, String[] permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
