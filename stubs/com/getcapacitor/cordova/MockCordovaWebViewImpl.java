// Stand-in for Capacitor MockCordovaWebViewImpl: the Cordova web view over the bridge's WebView, with no Cordova plugins.
package com.getcapacitor.cordova;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.util.List;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;

public class MockCordovaWebViewImpl implements CordovaWebView {
    public final Context context;
    public WebView webView;
    private final PluginManager pluginManager = new PluginManager();

    public MockCordovaWebViewImpl(Context context) { this.context = context; }

    public void init(Object cordovaInterface, List pluginEntries, CordovaPreferences preferences, WebView webView) {
        this.webView = webView;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * These hooks are empty here, while Capacitor's forward to the Cordova PluginManager.
     */
    @Override public void handleStart() {}

    @Override public void handleStop() {}

    @Override public void handlePause(boolean keepRunning) {}

    @Override public void handleResume(boolean keepRunning) {}

    @Override public void handleDestroy() {}

    @Override public void onNewIntent(Intent intent) {}

    /** Bridge mode that evaluates queued scripts in the WebView a. */
    public static class CapacitorEvalBridgeMode {
        public WebView a;
    }
}
