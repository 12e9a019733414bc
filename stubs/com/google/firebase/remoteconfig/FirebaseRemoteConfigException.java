// Stand-in for Firebase Remote Config (FirebaseRemoteConfigException, compile-only).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
