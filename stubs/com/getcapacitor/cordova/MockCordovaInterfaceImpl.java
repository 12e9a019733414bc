// Stand-in for Capacitor MockCordovaInterfaceImpl: the Cordova interface with no Cordova plugins behind it.
package com.getcapacitor.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.apache.cordova.PluginManager;
import org.json.JSONException;

public class MockCordovaInterfaceImpl {
    public final Activity activity;
    public PluginManager pluginManager;

    public MockCordovaInterfaceImpl(Activity activity) { this.activity = activity; }

    public void restoreInstanceState(Bundle savedInstanceState) {}

    public void onCordovaInit(PluginManager pluginManager) { this.pluginManager = pluginManager; }

    /** No Cordova plugin waits for a result, so none is handled. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) { return false; }

    /**
     * This stub always returns false, while Capacitor's version passes the result to a waiting
     * Cordova plugin.
     */
    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        return false;
    }

    public Object getActivityResultCallback() { return null; }
}
