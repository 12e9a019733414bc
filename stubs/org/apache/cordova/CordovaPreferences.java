// Stand-in for Cordova CordovaPreferences: no preferences are set, so every lookup gives its default.
package org.apache.cordova;

public class CordovaPreferences {
    /**
     * Always returns the default, unlike Cordova, which returns a set preference.
     */
    public boolean getBoolean(String name, boolean defaultValue) { return defaultValue; }
}
