// Stand-in for Capacitor Bridge: registers plugins by @CapacitorPlugin name and runs their methods on the "CapacitorPlugins" thread.
package com.getcapacitor;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import com.getcapacitor.cordova.MockCordovaInterfaceImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;

public class Bridge {
    public final Activity context;
    /** Local asset server; none here. */
    public WebViewLocalServer localServer;
    public String appUrl = "https://localhost/";
    public final WebView webView;
    public final MockCordovaInterfaceImpl cordovaInterface;
    public CordovaWebView cordovaWebView;
    public final CordovaPreferences preferences;
    public BridgeWebViewClient webViewClient;
    public final App app = new App();
    public final MessageHandler msgHandler;
    public final HandlerThread handlerThread = new HandlerThread("CapacitorPlugins");
    public final Handler taskHandler;
    public final LinkedHashMap<String, PluginHandle> plugins = new LinkedHashMap<>();
    /** The call whose activity or permission result is awaited (kept across recreation). */
    public PluginCall pluginCallForLastActivity;
    public List webViewListeners;
    /** Pending permission request call per plugin id. */
    final Map<String, PluginCall> savedPermissionCalls = new HashMap<>();

    public Bridge(Activity activity, WebView webView, List pluginClasses, List pluginInstances,
               MockCordovaInterfaceImpl cordovaInterface, PluginManager pluginManager, CordovaPreferences preferences) {
        this.context = activity;
        this.webView = webView;
        this.cordovaInterface = cordovaInterface;
        this.preferences = preferences;
        handlerThread.start();
        taskHandler = new Handler(handlerThread.getLooper());
        msgHandler = new MessageHandler(this, webView);
        webViewClient = new BridgeWebViewClient(this);
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
            webView.addJavascriptInterface(msgHandler, "androidBridge");
        }
        if (pluginClasses != null) {
            for (Object cls : pluginClasses) register((Class<?>) cls, null);
        }
        if (pluginInstances != null) {
            for (Object instance : pluginInstances) register(instance.getClass(), (Plugin) instance);
        }
        if (webView != null) webView.post(new LoadAppUrlRunnable(this, 0));
    }

    private void register(Class<?> pluginClass, Plugin instance) {
        String id = PluginHandle.pluginId(pluginClass);
        if (id == null) {
            Logger.error(Logger.tags("Bridge"), pluginClass.getName() + " has no @CapacitorPlugin annotation", null);
            return;
        }
        try {
            plugins.put(id, new PluginHandle(this, pluginClass, instance));
            Logger.debug("Registering plugin " + id);
        } catch (Throwable t) {
            Logger.error(Logger.tags("Bridge"), "Unable to load plugin " + pluginClass.getName(), t);
        }
    }

    /** Runs the plugin's method on the plugin thread; an unknown plugin or method, or a throw, is answered with an error. */
    public void callPluginMethod(String pluginId, final String methodName, final PluginCall call) {
        final PluginHandle handle = pluginId != null ? plugins.get(pluginId) : null;
        if (handle == null) {
            Logger.error(Logger.tags("Bridge"), "unable to find plugin : " + pluginId, null);
            call.reject("unable to find plugin : " + pluginId);
            return;
        }
        // Kept-alive calls are not saved after invoke here, unlike Capacitor, which stores them
        // with saveCall.
        taskHandler.post(() -> {
            if (!handle.hasMethod(methodName)) {
                call.reject("No method " + methodName + " found for plugin " + pluginId);
                return;
            }
            // A throw rejects the call here; Capacitor logs it and rethrows it wrapped in a
            // RuntimeException.
            try {
                handle.invoke(methodName, call);
            } catch (InvocationTargetException ex) {
                Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                call.reject(String.valueOf(cause.getMessage()), null, cause instanceof Exception ? (Exception) cause : ex);
            } catch (Exception ex) {
                call.reject(String.valueOf(ex.getMessage()), null, ex);
            }
        });
    }
}
