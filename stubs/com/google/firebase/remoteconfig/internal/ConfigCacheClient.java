// Stand-in for Firebase Remote Config ConfigCacheClient (compile-only): its executor.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public class ConfigCacheClient {
    public Executor executor;
}
