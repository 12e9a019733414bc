// Stand-in for a Play Core overlay view holder (compile-only): l() gives its view.
package g6;

import android.view.View;

public class f_2 {
    public View view;

    public View l() {
        return view;
    }

    /** Remote Config role (RolloutsStateFactory): the rollouts state of a config container; none here. */
    public com.google.firebase.remoteconfig.interop.rollouts.RolloutsState h(com.google.firebase.remoteconfig.internal.ConfigContainer container) throws com.google.firebase.remoteconfig.FirebaseRemoteConfigException {
        return new com.google.firebase.remoteconfig.interop.rollouts.RolloutsState();
    }
}
