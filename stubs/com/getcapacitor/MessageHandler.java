// Stand-in for Capacitor MessageHandler: the JavaScript interface that takes plugin calls and sends replies back.
package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageHandler {
    public final Bridge bridge;
    public final WebView webView;
    /** Reply channel of the web message listener when one is in use (set by its handler). */
    public Object javaScriptReplyProxy;
    /** Every reply sent to the WebView, as JSON, in order (read by tests). */
    public final List<String> replies = Collections.synchronizedList(new ArrayList<>());

    public MessageHandler(Bridge bridge, WebView webView) {
        this.bridge = bridge;
        this.webView = webView;
    }

    /** Entry of the web game: {type?, callbackId, pluginId, methodName, options}. */
    @JavascriptInterface
    public void postMessage(String jsonStr) {
        try {
            JSObject postData = new JSObject(jsonStr);
            String type = postData.getString("type");
            String callbackId = postData.getString("callbackId");
            // Cordova calls are rejected here; Capacitor runs them through the Cordova plugin
            // manager.
            if ("cordova".equals(type)) {
                PluginCall call = new PluginCall(this, postData.getString("service"), callbackId,
                        postData.getString("action"), new JSObject());
                call.reject("Cordova plugins are not available");
            } else if ("js.error".equals(type)) {
                Logger.error(Logger.tags("Console"), "JavaScript Error: " + jsonStr, null);
            } else {
                String pluginId = postData.getString("pluginId");
                String methodName = postData.getString("methodName");
                Object options = postData.opt("options");
                JSObject methodData = options instanceof org.json.JSONObject
                        ? new JSObject(options.toString()) : new JSObject();
                PluginCall call = new PluginCall(this, pluginId, callbackId, methodName, methodData);
                bridge.callPluginMethod(pluginId, methodName, call);
            }
        } catch (Exception ex) {
            Logger.error(Logger.tags("Bridge"), "Post message error: " + ex, ex);
        }
    }

    /** Builds the reply of call (successResult, or errorResult when not null) and sends it to the WebView; any thread. */
    public void sendResponseMessage(PluginCall call, PluginResult successResult, PluginResult errorResult) {
        JSObject data = new JSObject();
        data.put("save", call.keepAlive);
        data.put("callbackId", call.callbackId);
        data.put("pluginId", call.pluginId);
        data.put("methodName", call.methodName);
        if (errorResult != null) {
            data.put("success", false);
            data.put("error", errorResult.json);
        } else {
            data.put("success", true);
            if (successResult != null) data.put("data", successResult.json);
        }
        final String json = data.toString();
        // Only logged here; Capacitor hands a dangling call's reply to the app's restored-result
        // listener.
        if ("-1".equals(call.callbackId)) {
            Logger.debug("Reply of a restored call: " + json);
            return;
        }
        replies.add(json);
        final String script = "window.Capacitor.fromNative(" + json + ")";
        // Always evaluates script here; Capacitor posts through javaScriptReplyProxy when it is
        // set.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                webView.evaluateJavascript(script, null);
            } catch (Throwable t) {
                Logger.error(Logger.tags("Bridge"), "evaluateJavascript failed", t);
            }
        });
    }
}
