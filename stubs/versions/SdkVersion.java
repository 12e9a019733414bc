// Stand-in for Play services PlatformVersion: isAtLeastO.
package versions;

import android.os.Build;

public final class SdkVersion {
    private SdkVersion() {}

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
