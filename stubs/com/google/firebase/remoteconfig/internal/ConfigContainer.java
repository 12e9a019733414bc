// Stand-in for Firebase Remote Config ConfigContainer (compile-only): its configs.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject configsJson = new JSONObject();
}
