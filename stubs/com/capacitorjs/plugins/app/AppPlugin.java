// Stand-in for @capacitor/app AppPlugin: reports app state changes to its listeners.
package com.capacitorjs.plugins.app;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;

public class AppPlugin extends Plugin {
    /** Sends appStateChange {isActive} to the plugin's listeners. */
    public static void notifyStateChange(AppPlugin plugin, Boolean isActive) {
        plugin.notifyListeners("appStateChange", new JSObject().put("isActive", isActive.booleanValue()), false);
    }
}
