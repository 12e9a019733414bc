// Stand-in for Firebase Remote Config RolloutsState (compile-only).
package com.google.firebase.remoteconfig.interop.rollouts;

public class RolloutsState {
}
