// Stand-in for Firebase Performance DeviceCacheManager, its shared-preferences cache (compile-only).
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
