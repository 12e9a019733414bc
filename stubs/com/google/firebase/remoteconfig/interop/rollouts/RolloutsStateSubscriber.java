// Stand-in for Firebase Remote Config's rollouts-state subscriber (RolloutsStateSubscriber, compile-only).
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
