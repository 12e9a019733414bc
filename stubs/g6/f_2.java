// Stand-in for a Play Core overlay view holder (compile-only): l() gives its view.
package g6;

import android.view.View;

public class f_2 {
    public View view;

    public View l() {
        return view;
    }

    /** Remote Config role (RolloutsStateFactory): the rollouts state of a config container; none here. */
    public l9.d_2 h(i9.e container) throws com.google.firebase.remoteconfig.FirebaseRemoteConfigException {
        return new l9.d_2();
    }
}
