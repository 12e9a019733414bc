// Stand-in for AndroidX core (BundleCompat): getParcelable through the typed API-33 call.
package androidx.core.os;

import android.os.Bundle;

public final class BundleCompat {
    private BundleCompat() {}

    public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
        return in.getParcelable(key, clazz);
    }
}
