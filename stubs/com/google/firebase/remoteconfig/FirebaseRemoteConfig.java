// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, compile-only): its executor and activated-configs cache.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public Executor executor;
    public ConfigCacheClient activatedConfigsCache;
}
