// Stand-in for Capacitor Bridge: registers plugins by @CapacitorPlugin name and runs their methods on the "CapacitorPlugins" thread.
package com.getcapacitor;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import com.bumptech.glide.manager.r_2;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import v7.LogUtils;

public class f_2 {
    public final Activity b;
    /** Local asset server; none here. */
    public WebViewLocalServer c;
    public String e = "https://localhost/";
    public final WebView k;
    public final MockCordovaInterfaceImpl l;
    public gd.q_2 m;
    public final gd.n_2 n;
    public BridgeWebViewClient o;
    public final r_2 p = new r_2();
    public final y_2 q;
    public final HandlerThread r = new HandlerThread("CapacitorPlugins");
    public final Handler s;
    public final LinkedHashMap<String, f0_2> v = new LinkedHashMap<>();
    /** The call whose activity or permission result is awaited (kept across recreation). */
    public PluginCall y;
    public List A;
    /** Pending permission request call per plugin id. */
    final Map<String, PluginCall> savedPermissionCalls = new HashMap<>();

    public f_2(Activity activity, WebView webView, List pluginClasses, List pluginInstances,
               MockCordovaInterfaceImpl cordovaInterface, gd.g0_2 pluginManager, gd.n_2 preferences) {
        this.b = activity;
        this.k = webView;
        this.l = cordovaInterface;
        this.n = preferences;
        r.start();
        s = new Handler(r.getLooper());
        q = new y_2(this, webView);
        o = new BridgeWebViewClient(this);
        if (webView != null) {
            webView.setWebViewClient(o);
            webView.addJavascriptInterface(q, "androidBridge");
        }
        if (pluginClasses != null) {
            for (Object cls : pluginClasses) register((Class<?>) cls, null);
        }
        if (pluginInstances != null) {
            for (Object instance : pluginInstances) register(instance.getClass(), (Plugin) instance);
        }
        if (webView != null) webView.post(new c_2(this, 0));
    }

    private void register(Class<?> pluginClass, Plugin instance) {
        String id = f0_2.pluginId(pluginClass);
        if (id == null) {
            LogUtils.error(LogUtils.tag("Bridge"), pluginClass.getName() + " has no @CapacitorPlugin annotation", null);
            return;
        }
        try {
            v.put(id, new f0_2(this, pluginClass, instance));
            LogUtils.debug("Registering plugin " + id);
        } catch (Throwable t) {
            LogUtils.error(LogUtils.tag("Bridge"), "Unable to load plugin " + pluginClass.getName(), t);
        }
    }

    /** Runs the plugin's method on the plugin thread; an unknown plugin or method, or a throw, is answered with an error. */
    public void callPluginMethod(String pluginId, final String methodName, final PluginCall call) {
        final f0_2 handle = pluginId != null ? v.get(pluginId) : null;
        if (handle == null) {
            LogUtils.error(LogUtils.tag("Bridge"), "unable to find plugin : " + pluginId, null);
            call.a("unable to find plugin : " + pluginId);
            return;
        }
        s.post(() -> {
            if (!handle.hasMethod(methodName)) {
                call.a("No method " + methodName + " found for plugin " + pluginId);
                return;
            }
            try {
                handle.invoke(methodName, call);
            } catch (InvocationTargetException ex) {
                Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                call.g(String.valueOf(cause.getMessage()), null, cause instanceof Exception ? (Exception) cause : ex);
            } catch (Exception ex) {
                call.g(String.valueOf(ex.getMessage()), null, ex);
            }
        });
    }
}
