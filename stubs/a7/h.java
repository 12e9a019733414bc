// Stand-in for AndroidX core API-33 helper (BundleCompat, short name): h = the profile picture Uri of a Google ID bundle.
package a7;

import android.net.Uri;
import android.os.Bundle;

public final class h {
    private h() {}

    public static Object h(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
