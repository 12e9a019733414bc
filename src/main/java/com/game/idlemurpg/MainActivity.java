package com.game.idlemurpg;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.cache.AssetCacheManager;
import app.cache.CachingWebViewClient;
import app.cache.CdnFiller;

import com.capacitorjs.plugins.app.AppPlugin;
import com.game.idlemurpg.cdn.AssetCachePlugin;
import com.getcapacitor.CapacitorWebView;
import com.getcapacitor.PluginLoadException;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.getcapacitor.PluginCall;
import com.getcapacitor.f0_2;
import com.getcapacitor.l0_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import gd.g0_2;

import java.util.ArrayList;
import java.util.Collection;

import n0.p1_2;
import n0.q1_2;
import n0.r1_2;

import org.json.JSONException;

public class MainActivity extends g.j_2 {

    public com.getcapacitor.f_2 bridge;
    public final ArrayList<Class<?>> extraPluginClasses = new ArrayList<>();

    // Number of onStart calls not yet matched by onStop; the app is reported
    // inactive once it drops to zero.
    public int startedCount = 0;

    public final com.getcapacitor.e bridgeConfig = new com.getcapacitor.e(this);

    public MainActivity() {
        super();
        ((k.t_2) o.o).e("androidx:appcompat", new g.h(this));
        h(new g.i_2(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The list registerPlugin fills is the one initBridge passes to the bridge constructor, so
        // these calls must stay ahead of initBridge or the plugins never reach the bridge.
        registerPlugin(AssetCachePlugin.class);
        registerPlugin(CrashBridgePlugin.class);
        registerPlugin(AnalyticsBridgePlugin.class);
        registerPlugin(MessagingBridgePlugin.class);
        registerPlugin(PerfBridgePlugin.class);
        registerPlugin(PlayGamesBridgePlugin.class);
        registerPlugin(BillingBridgePlugin.class);
        registerPlugin(ReviewBridgePlugin.class);
        // The result callback clears updateInProgress whenever the update flow returns, whatever
        // the result.
        updateLauncher = k(new androidx.fragment.app.f0_2(3), result -> updateInProgress = false);
        // initBridge calls super.onCreate itself. If the bridge layout fails to inflate it returns
        // early and leaves bridge null, which is why every later step checks bridge.
        initBridge(savedInstanceState);
        // Each SDK setup has its own try, so one failure neither stops the others nor the WebView
        // and CDN setup below.
        try {
            z6.b_2.a().d();
        } catch (Throwable err) {
            Log.w("MainActivity", "Crashlytics init", err);
        }
        try {
            v7_2 measurement = FirebaseAnalytics.getInstance(this).a_3;
            measurement.c(new j7_2(measurement, Boolean.TRUE));
        } catch (Throwable err) {
            Log.w("MainActivity", "Analytics init", err);
        }
        try {
            t8.b_2.a().b(true);
        } catch (Throwable err) {
            Log.w("MainActivity", "Perf init", err);
        }
        try {
            x7.p_2 inAppMessaging = (x7.p_2) q6.g_2.c().b(x7.p_2.class);
            inAppMessaging.c = false;
        } catch (Throwable err) {
            Log.w("MainActivity", "IAM init", err);
        }
        try {
            q6.b_2.l(getWindow(), false);
            applyFullscreen();
            // Null when initBridge fell back to the no_webview layout. WebView settings are then
            // skipped.
            WebView webView = bridge != null ? bridge.k : null;
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (bridge != null) {
                // The cache is initialised with its origin before the client is built. That client
                // is set both on the bridge and on the WebView, so the two refer to the same
                // instance.
                AssetCacheManager.getInstance(this).configureCdn("https://game-assets.example/");
                CachingWebViewClient cdnClient = new CachingWebViewClient(bridge);
                bridge.o = cdnClient;
                bridge.k.setWebViewClient(cdnClient);
                Log.i("CdnCache", "WebView CDN intercept installed");
            }
        } catch (Throwable err) {
            Log.w("MainActivity", "init failed", err);
            // Reporting the setup failure may itself throw. That is swallowed so onCreate still
            // reaches checkForAppUpdate.
            try {
                z6.b_2.a().c(err);
            } catch (Throwable ignored) {}
        }
        // Runs even when the setup above failed.
        checkForAppUpdate();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        com.getcapacitor.f_2 bridge = this.bridge;
        if (bridge != null) {
            v7.d_2.h("Saving instance state!");
            // State is only written when a plugin call is pending and its plugin returns a
            // non-null bundle. The keys must match the ones initBridge reads on restore.
            PluginCall call = bridge.y;
            if (call != null) {
                String pluginId = call.b;
                String callbackId = call.d;
                f0_2 plugin = (f0_2) bridge.v.get(pluginId);
                if (plugin != null) {
                    Bundle pluginInstanceState = plugin.e.saveInstanceState();
                    if (pluginInstanceState != null) {
                        outState.putString("capacitorLastActivityPluginId", pluginId);
                        outState.putString("capacitorLastActivityPluginMethod", callbackId);
                        outState.putString(
                            "capacitorLastPluginCallOptions",
                            call.e.toString()
                        );
                        outState.putBundle("capacitorLastPluginCallBundle", pluginInstanceState);
                    } else {
                        v7.d_2.m("Couldn't save last " + pluginId + "'s Plugin " + callbackId + " call");
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            AssetCacheManager cdn = AssetCacheManager.peekInstance();
            // The cache is told to stop before the bridge and the activity are torn down.
            if (cdn != null) cdn.started.set(false);
        } catch (Throwable ignored) {}
        destroyBridge();
    }

    @Override
    public final void onPause() {
        try {
            AssetCacheManager cdn = AssetCacheManager.peekInstance();
            if (cdn != null) {
                CdnFiller prefetcher = cdn.filler;
                if (prefetcher != null) {
                    // While paused, prefetching is halted and its concurrency dropped to 2.
                    // onResume restores both.
                    prefetcher.paused = true;
                    prefetcher.setConcurrency(2);
                }
            }
        } catch (Throwable ignored) {}
        try {
            RetentionScheduler.onUserInactive(this);
        } catch (Throwable ignored) {}
        // pauseBridge calls super.onPause, so the framework pause runs after the cache and
        // retention steps.
        pauseBridge();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // RUNNING_LOW (10) is below UI_HIDDEN (20), so this holds for every level from 10 up.
        // MODERATE (5) leaves the prefetcher running. Nothing here un-pauses it; only onResume
        // does.
        if (level >= TRIM_MEMORY_RUNNING_LOW || level >= TRIM_MEMORY_UI_HIDDEN) {
            try {
                AssetCacheManager cdn = AssetCacheManager.peekInstance();
                if (cdn != null) {
                    CdnFiller prefetcher = cdn.filler;
                    if (prefetcher != null) {
                        prefetcher.paused = true;
                        prefetcher.setConcurrency(2);
                    }
                }
            } catch (Throwable ignored) {}
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars can come back while focus is elsewhere, so fullscreen is applied again each
        // time focus returns.
        if (hasFocus) {
            try {
                applyFullscreen();
            } catch (Throwable err) {
                android.util.Log.w("MainActivity", "fullscreen re-apply failed", err);
            }
        }
    }

    @Override
    public final void onResume() {
        // resumeBridge calls super.onResume first, before fullscreen and prefetch are restored.
        resumeBridge();
        try {
            // Re-apply fullscreen on every resume.
            applyFullscreen();
            AssetCacheManager cdn = AssetCacheManager.peekInstance();
            if (cdn != null) {
                CdnFiller prefetcher = cdn.filler;
                if (prefetcher != null) {
                    prefetcher.paused = false;
                    // Restores the cache's configured concurrency after onPause or onTrimMemory
                    // lowered it to 2.
                    prefetcher.setConcurrency(cdn.concurrency);
                }
            }
        } catch (Throwable ignored) {}
        try {
            RetentionScheduler.onUserActive(this);
        } catch (Throwable ignored) {}
        checkForAppUpdate();
    }

    // In-app update state. updateLauncher is the Activity Result launcher used to
    // start the update flow; updateInProgress is set while that flow is launched.
    public c6.d_2 appUpdateManager;
    public d.f_2 updateLauncher;
    /**
     * Static and volatile because it is written from the launcher callback and the update task
     * listener, not only from lifecycle methods.
     */
    public static volatile boolean updateInProgress = false;

    @Override
    public final void onStart() {
        super.onStart();
        // Counted even when the bridge is missing. The app is reported active in resumeBridge, not
        // here.
        startedCount++;
        if (bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) bridge.v.values()) {
                pluginHandle.e.handleOnStart();
            }
            gd.q_2 cordovaWebView = bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleStart();
            }
            v7.d_2.h("App started");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bridge != null) {
            // The app is reported inactive once every start has been matched by a stop.
            startedCount = Math.max(0, startedCount - 1);
            if (startedCount == 0) {
                com.bumptech.glide.manager.r_2 app = bridge.p;
                app.m = false;
                e3.a_2 statusListener = (e3.a_2) app.n;
                if (statusListener != null) {
                    AppPlugin.c(statusListener.a, Boolean.FALSE);
                }
            }
            for (f0_2 pluginHandle : (Collection<f0_2>) bridge.v.values()) {
                pluginHandle.e.handleOnStop();
            }
            gd.q_2 cordovaWebView = bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleStop();
            }
            v7.d_2.h("App stopped");
        }
    }

    /**
     * Asks Play for update info and hands it to startImmediateUpdate.
     */
    public final void checkForAppUpdate() {
        try {
            if (appUpdateManager == null) {
                // Created once and reused. Every call still issues a fresh request, so each resume
                // checks again.
                appUpdateManager = com.bumptech.glide.d_2.d(this);
            }
            app.tasks.TaskImpl task = appUpdateManager.a();
            // startImmediateUpdate only proceeds when the info carries an update intent.
            task.addOnSuccessListener(app.tasks.TaskExecutors.MAIN_THREAD, info -> startImmediateUpdate((c6.a_2) info));
            task.addOnFailureListener(e -> {
                // Failures are ignored; the check runs again on the next resume.
            });
        } catch (Throwable err) {
            android.util.Log.w("MainActivity", "app update check init", err);
        }
    }

    /** Launches the immediate update flow for the given update info through the
     *  registered Activity Result launcher. */
    public final void startImmediateUpdate(c6.a_2 info) {
        try {
            if (!com.bumptech.glide.f_2.a(this)) return;
            // Both must exist; updateLauncher is only set in onCreate.
            if (appUpdateManager == null || updateLauncher == null) return;
            d.f_2 launcher = updateLauncher;
            if (info != null && launcher != null) {
                PendingIntent pendingIntent = info.c;
                // Each update info can start the flow only once.
                if (pendingIntent != null && !info.d) {
                    info.d = true;
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    // Set only here, where the flow is launched; a check that finds no update
                    // leaves it false.
                    updateInProgress = true;
                    launcher.a(new d.g_2(intentSender, null, 0, 0), null);
                }
            }
        } catch (Throwable err) {
            // Cleared on failure so the flag does not stay set after a launch that never happened.
            updateInProgress = false;
            android.util.Log.w("MainActivity", "startImmediateUpdate", err);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) bridge.v.values()) {
                pluginHandle.e.handleOnNewIntent(intent);
            }
            if (bridge.m != null) {
                bridge.m.onNewIntent(intent);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (bridge != null) {
            v7.d_2.h("Unable to find a Capacitor plugin to handle requestCode, trying Cordova plugins " + requestCode);
            // Only the Cordova plugin manager is tried. super receives the result only when it
            // reports the result unhandled.
            if (!bridge.l.onActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (bridge != null) {
            boolean permissionHandled;
            v7.d_2.h("Unable to find a Capacitor plugin to handle permission requestCode, trying Cordova plugins " + requestCode);
            try {
                permissionHandled = bridge.l.handlePermissionResult(requestCode, permissions, grantResults);
            } catch (JSONException e) {
                v7.d_2.h("Error on Cordova plugin permissions request " + e.getMessage());
                // A JSON failure counts as unhandled, so the result still reaches super.
                permissionHandled = false;
            }
            if (!permissionHandled) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) bridge.v.values()) {
                pluginHandle.e.handleOnConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) bridge.v.values()) {
                pluginHandle.e.handleOnRestart();
            }
            v7.d_2.h("App restarted");
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bridge != null) {
            WebView webView = bridge.k;
            // After this the bridge's WebView is destroyed and must not be used again.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public final void applyFullscreen() {
        final Window window = getWindow();
        final View decorView = getWindow().getDecorView();
        final n0.c_2 controller = new n0.c_2(decorView);
        final u4.a_2 ic;

        // The controller variant and its last argument are chosen by API level. A new branch must
        // keep the newest level first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ic = new r1_2(window, controller, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ic = new p1_2(window, controller, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ic = new q1_2(window, controller, 0);
        } else {
            ic = new p1_2(window, controller, 0);
        }
        // Hide the system bars
        ic.l(519);
        ic.t();

        // Below API 30, also set the legacy immersive flags
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // LAYOUT_* flags keep content laid out as if the bars were hidden, so it does not
            // jump. IMMERSIVE_STICKY lets a swipe show the bars only briefly.
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    public final void initBridge(Bundle savedInstanceState) {
        // This is the activity's only super.onCreate call; onCreate reaches it through here.
        super.onCreate(savedInstanceState);
        bridgeConfig.b = savedInstanceState;
        // The same list registerPlugin has been filling. Asset-declared plugins and then
        // extraPluginClasses are appended after the registered ones.
        ArrayList initialPlugins = (ArrayList) bridgeConfig.c;
        // Both themes are set before setContentView so the layout inflates with them.
        getApplication().setTheme(R.style.AppTheme_NoActionBar);
        setTheme(R.style.AppTheme_NoActionBar);

        try {
            setContentView(R.layout.capacitor_bridge_layout_main);
        } catch (Exception ex) {
            // Returns before a bridge exists, so this.bridge stays null for the activity's life.
            setContentView(R.layout.no_webview);
            return;
        }

        AssetManager am = getAssets();
        app.bridge.TaggedHandler aph = new app.bridge.TaggedHandler(10, am);

        try {
            ArrayList<Class<?>> pipes = (ArrayList) aph.loadPluginClasses();
            for (Class<?> pipe : pipes) {
                initialPlugins.add(pipe);
            }
        } catch (PluginLoadException exception) {
            v7.d_2.n("Error loading plugins.", exception);
        }

        v7.d_2.h("Starting BridgeActivity");

        for (Class<?> pluginClass : this.extraPluginClasses) {
            initialPlugins.add(pluginClass);
        }

        l0_2 configParser = new l0_2();
        MainActivity activity = (MainActivity) bridgeConfig.f;
        configParser.o(activity.getApplicationContext());
        gd.n_2 preferences = (gd.n_2) configParser.d;
        activity.getIntent().getExtras();
        ArrayList pluginEntries = (ArrayList) configParser.f;
        MockCordovaInterfaceImpl cordovaInterface = new MockCordovaInterfaceImpl(activity);
        Bundle savedState = (Bundle) bridgeConfig.b;
        if (savedState != null) {
            // Cordova interface state is restored before the Cordova WebView is initialised with
            // it.
            cordovaInterface.restoreInstanceState(savedState);
        }
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        MockCordovaWebViewImpl cordovaWebView = new MockCordovaWebViewImpl(activity.getApplicationContext());
        cordovaWebView.init(cordovaInterface, pluginEntries, preferences, webView);
        g0_2 pluginManager = cordovaWebView.getPluginManager();
        // Needs the plugin manager that only exists after cordovaWebView.init.
        cordovaInterface.onCordovaInit(pluginManager);

        com.getcapacitor.f_2 bridge = new com.getcapacitor.f_2((MainActivity) bridgeConfig.f, webView, initialPlugins,
                (ArrayList) bridgeConfig.d, cordovaInterface, pluginManager, preferences);
        if (webView instanceof CapacitorWebView) {
            ((CapacitorWebView) webView).setBridge(bridge);
        }
        bridge.m = cordovaWebView;
        bridge.A = (ArrayList) bridgeConfig.e_2;

        // Restore the plugin call that was pending when the state was saved
        if (savedState != null) {
            String pluginId = savedState.getString("capacitorLastActivityPluginId");
            String methodName = savedState.getString("capacitorLastActivityPluginMethod");
            String callOptions = savedState.getString("capacitorLastPluginCallOptions");
            if (pluginId != null) {
                if (callOptions != null) {
                    try {
                        com.getcapacitor.JSObject callData = new com.getcapacitor.JSObject(callOptions);
                        // The pending call is rebuilt from the saved JSON. A parse failure drops
                        // the call but still lets the plugin's saved bundle be restored below.
                        bridge.y = new PluginCall(bridge.q, pluginId, "-1", methodName, callData);
                    } catch (JSONException ex) {
                        v7.d_2.n("Unable to restore plugin call, unable to parse persisted JSON object", ex);
                    }
                }
                Bundle pluginState = savedState.getBundle("capacitorLastPluginCallBundle");
                // The lookup works only because the bridge was built above with the same plugin
                // list.
                f0_2 plugin = (f0_2) bridge.v.get(pluginId);
                if (pluginState != null && plugin != null) {
                    plugin.e.restoreState(pluginState);
                } else {
                    v7.d_2.m("Unable to restore last plugin call");
                }
            }
        }

        // Assigned only once setup is complete. onNewIntent below then sees the bridge and passes
        // the launch intent to the plugins.
        this.bridge = bridge;
        bridge.n.a("KeepRunning", true);
        onNewIntent(getIntent());
    }

    public final void destroyBridge() {
        super.onDestroy();
        if (this.bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) this.bridge.v.values()) {
                pluginHandle.e.handleOnDestroy();
            }
            this.bridge.r.quitSafely();
            gd.q_2 cordovaInterface = this.bridge.m;
            if (cordovaInterface != null) {
                cordovaInterface.handleDestroy();
            }
            v7.d_2.h("App destroyed");
        }
    }

    public final void pauseBridge() {
        super.onPause();
        if (bridge != null) {
            for (f0_2 pluginHandle : (Collection<f0_2>) this.bridge.v.values()) {
                pluginHandle.e.handleOnPause();
            }
            gd.q_2 cordovaInterface = this.bridge.m;
            if (cordovaInterface != null) {
                // Cordova keeps running in the background when the KeepRunning preference is true
                // or an activity-result callback is still pending.
                boolean keepRunning =
                    this.bridge.n.a("KeepRunning", true) || this.bridge.l.getActivityResultCallback() != null;
                cordovaInterface.handlePause(keepRunning);
            }
            v7.d_2.h("App paused");
        }
    }

    public final void resumeBridge() {
        super.onResume();
        if (bridge != null) {
            com.bumptech.glide.manager.r_2 app = bridge.p;
            // Marks the app active and notifies the listener. onStop reverses this only when
            // startedCount reaches zero.
            app.m = true;
            e3.a_2 statusListener = (e3.a_2) app.n;
            if (statusListener != null) {
                AppPlugin.c(statusListener.a, Boolean.TRUE);
            }

            for (f0_2 pluginHandle : (Collection<f0_2>) this.bridge.v.values()) {
                pluginHandle.e.handleOnResume();
            }
            gd.q_2 cordovaInterface = this.bridge.m;
            if (cordovaInterface != null) {
                cordovaInterface.handleResume(this.bridge.n.a("KeepRunning", true));
            }
            v7.d_2.h("App resumed");
        }
    }

    /**
     * Only calls made before initBridge take effect. Later additions never reach the bridge.
     */
    public final void registerPlugin(Class<?> plugin) {
        ((ArrayList) bridgeConfig.c).add(plugin);
    }
}
