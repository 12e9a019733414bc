// Stand-in for Cordova CordovaPreferences: no preferences are set, so every lookup gives its default.
package gd;

public class n_2 {
    public boolean a(String name, boolean defaultValue) { return defaultValue; }
}
