// Stand-in for Capacitor MockCordovaWebViewImpl: the Cordova web view over the bridge's WebView, with no Cordova plugins.
package com.getcapacitor.cordova;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.util.List;

public class MockCordovaWebViewImpl implements gd.q_2 {
    public final Context context;
    public WebView webView;
    private final gd.g0_2 pluginManager = new gd.g0_2();

    public MockCordovaWebViewImpl(Context context) { this.context = context; }

    public void init(Object cordovaInterface, List pluginEntries, gd.n_2 preferences, WebView webView) {
        this.webView = webView;
    }

    public gd.g0_2 getPluginManager() { return pluginManager; }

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
