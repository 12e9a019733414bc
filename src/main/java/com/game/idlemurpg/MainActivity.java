/*
 * Hosts a Capacitor bridge whose WebView runs the game, and passes each Android lifecycle event on
 * to the bridge's plugins and its Cordova web view. onCreate registers the app's own plugin
 * classes, builds the bridge through initBridge, enables Firebase collection, configures the
 * WebView, installs a caching WebViewClient, and then asks Play for an immediate update. The
 * pause, trim-memory and resume hooks throttle or restore the asset prefetcher held by
 * AssetCacheManager. They find it with peekInstance, so they do nothing when no manager exists.
 * Most startup and lifecycle steps sit in their own catch, so a failing service only logs. The
 * initBridge, destroyBridge, pauseBridge and resumeBridge helpers call the matching super method
 * themselves, so the overrides call them instead of super.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.DelegateContextListener;
import androidx.appcompat.app.DelegateStateProvider;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;

import app.cache.AssetCacheManager;
import app.cache.CachingWebViewClient;
import app.cache.CdnFiller;

import com.capacitorjs.plugins.app.AppPlugin;
import com.game.idlemurpg.cdn.AssetCachePlugin;
import com.getcapacitor.CapacitorWebView;
import com.getcapacitor.Logger;
import com.getcapacitor.PluginLoadException;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginHandle;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.FirebasePerformance;

import java.util.ArrayList;

import n0.p1_2;
import n0.q1_2;
import n0.r1_2;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.json.JSONException;

public class MainActivity extends AppCompatActivity {

    /**
     * Stays null until initBridge completes. If the bridge layout fails to inflate it stays null
     * for the activity's life, which is why every hook checks it before use.
     */
    public com.getcapacitor.Bridge bridge;
    /**
     * initBridge appends these after the registered and asset-loaded plugins; nothing in this
     * class adds entries to it.
     */
    public final ArrayList<Class<?>> extraPluginClasses = new ArrayList<>();

    // Number of onStart calls not yet matched by onStop; the app is reported
    // inactive once it drops to zero.
    public int startedCount = 0;

    /**
     * Carries the plugin list that registerPlugin fills and initBridge reads, along with the
     * saved-state Bundle and the other lists handed to the Bridge constructor.
     */
    public final com.getcapacitor.RoleHolder bridgeConfig = new com.getcapacitor.RoleHolder(this);

    /**
     * Both registrations happen in the constructor, so they are in place before onCreate runs.
     */
    public MainActivity() {
        super();
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new DelegateStateProvider(this));
        addOnContextAvailableListener(new DelegateContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration must come before initBridge, which passes this list to the Bridge
        // constructor.
        registerPlugin(AssetCachePlugin.class);
        registerPlugin(CrashBridgePlugin.class);
        registerPlugin(AnalyticsBridgePlugin.class);
        registerPlugin(MessagingBridgePlugin.class);
        registerPlugin(PerfBridgePlugin.class);
        registerPlugin(PlayGamesBridgePlugin.class);
        registerPlugin(BillingBridgePlugin.class);
        registerPlugin(ReviewBridgePlugin.class);
        // registerForActivityResult has to be called before the activity starts, so it is done
        // here. The callback clears updateInProgress whatever the update flow returns.
        updateLauncher = registerForActivityResult(new androidx.fragment.app.f0_2(3), result -> updateInProgress = false);
        // initBridge itself calls super.onCreate, so onCreate must not call it as well.
        initBridge(savedInstanceState);
        try {
            // Each Firebase service gets its own try, so one that is missing or throws only logs a
            // warning and the rest still start.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Throwable err) {
            Log.w("MainActivity", "Crashlytics init", err);
        }
        try {
            v7_2 measurement = FirebaseAnalytics.getInstance(this).measurementClient;
            measurement.c(new j7_2(measurement, Boolean.TRUE));
        } catch (Throwable err) {
            Log.w("MainActivity", "Analytics init", err);
        }
        try {
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        } catch (Throwable err) {
            Log.w("MainActivity", "Perf init", err);
        }
        try {
            FirebaseInAppMessaging inAppMessaging = app.CoreApp.getInstance().get(FirebaseInAppMessaging.class);
            // Passing false lets in-app messages be shown.
            inAppMessaging.setMessagesSuppressed(false);
        } catch (Throwable err) {
            Log.w("MainActivity", "IAM init", err);
        }
        try {
            // Lets content draw behind the system bars; applyFullscreen then hides the bars.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            applyFullscreen();
            WebView webView = bridge != null ? bridge.webView : null;
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // Local file access is turned off while content-provider access stays on.
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(true);
                // A secure page may not load insecure subresources.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (bridge != null) {
                // The manager is configured with the CDN base before the caching client is built.
                AssetCacheManager.getInstance(this).configureCdn("https://game-assets.example/");
                CachingWebViewClient cdnClient = new CachingWebViewClient(bridge);
                // Setting both the bridge field and the WebView's client keeps the two pointing at
                // the same interceptor.
                bridge.webViewClient = cdnClient;
                bridge.webView.setWebViewClient(cdnClient);
                Log.i("CdnCache", "WebView CDN intercept installed");
            }
        } catch (Throwable err) {
            // Any failure in this block skips the remaining settings. It is logged and sent to
            // Crashlytics as a non-fatal, and the inner catch stops a failing report from escaping
            // onCreate.
            Log.w("MainActivity", "init failed", err);
            try {
                FirebaseCrashlytics.getInstance().recordException(err);
            } catch (Throwable ignored) {}
        }
        // Runs even when the WebView setup above failed.
        checkForAppUpdate();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        com.getcapacitor.Bridge bridge = this.bridge;
        if (bridge != null) {
            Logger.debug("Saving instance state!");
            // Only the plugin call that launched another activity is saved. Its id, method,
            // options JSON and the plugin's own Bundle are stored under the keys initBridge reads
            // back.
            PluginCall call = bridge.pluginCallForLastActivity;
            if (call != null) {
                String pluginId = call.pluginId;
                String methodName = call.methodName;
                PluginHandle plugin = bridge.plugins.get(pluginId);
                if (plugin != null) {
                    Bundle pluginInstanceState = plugin.instance.saveInstanceState();
                    // When the plugin returns no state nothing is written, so there is nothing to
                    // restore after recreation.
                    if (pluginInstanceState != null) {
                        outState.putString("capacitorLastActivityPluginId", pluginId);
                        outState.putString("capacitorLastActivityPluginMethod", methodName);
                        outState.putString(
                            "capacitorLastPluginCallOptions",
                            call.data.toString()
                        );
                        outState.putBundle("capacitorLastPluginCallBundle", pluginInstanceState);
                    } else {
                        Logger.warn("Couldn't save last " + pluginId + "'s Plugin " + methodName + " call");
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            AssetCacheManager cdn = AssetCacheManager.peekInstance();
            // The cache manager is marked stopped before the bridge is torn down.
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
                    // While backgrounded the prefetcher is paused and held to 2 parallel fetches;
                    // onResume restores the manager's configured concurrency.
                    prefetcher.paused = true;
                    prefetcher.setConcurrency(2);
                }
            }
        } catch (Throwable ignored) {}
        try {
            // Kept in its own try so a scheduler failure cannot skip pauseBridge, which calls
            // super.onPause.
            RetentionScheduler.onUserInactive(this);
        } catch (Throwable ignored) {}
        pauseBridge();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // With RUNNING_LOW at 10, any level from 10 upward throttles the prefetcher as onPause
        // does. For example, RUNNING_MODERATE (5) leaves it alone. Only onResume unpauses it
        // again.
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
        // The bars are hidden again each time the window regains focus.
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
        // resumeBridge runs first so super.onResume is called before anything else here.
        resumeBridge();
        try {
            // Re-apply fullscreen on every resume.
            applyFullscreen();
            AssetCacheManager cdn = AssetCacheManager.peekInstance();
            if (cdn != null) {
                CdnFiller prefetcher = cdn.filler;
                if (prefetcher != null) {
                    prefetcher.paused = false;
                    // Restores the manager's configured concurrency that onPause or onTrimMemory
                    // lowered to 2.
                    prefetcher.setConcurrency(cdn.concurrency);
                }
            }
        } catch (Throwable ignored) {}
        try {
            RetentionScheduler.onUserActive(this);
        } catch (Throwable ignored) {}
        // Checks on every resume, so a failed or dismissed check is tried again later.
        checkForAppUpdate();
    }

    // In-app update state. updateLauncher is the Activity Result launcher used to
    // start the update flow; updateInProgress is set while that flow is launched.
    public AppUpdateManager appUpdateManager;
    /**
     * Null until onCreate registers it; startImmediateUpdate returns early while it is null.
     */
    public ActivityResultLauncher updateLauncher;
    /**
     * Static and volatile, so it is shared by every instance and a write is seen by other threads.
     */
    public static volatile boolean updateInProgress = false;

    @Override
    public final void onStart() {
        super.onStart();
        // onStop decrements this and reports the app inactive when it reaches zero.
        startedCount++;
        if (bridge != null) {
            // Plugins get the start event before the Cordova web view does.
            for (PluginHandle pluginHandle : bridge.plugins.values()) {
                pluginHandle.instance.handleOnStart();
            }
            CordovaWebView cordovaWebView = bridge.cordovaWebView;
            if (cordovaWebView != null) {
                cordovaWebView.handleStart();
            }
            Logger.debug("App started");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bridge != null) {
            // The app is reported inactive once every start has been matched by a stop.
            startedCount = Math.max(0, startedCount - 1);
            if (startedCount == 0) {
                com.getcapacitor.App app = bridge.app;
                app.isActive = false;
                e3.a_2 statusListener = (e3.a_2) app.statusChangeListener;
                if (statusListener != null) {
                    // FALSE here mirrors the TRUE that resumeBridge sends when the app becomes
                    // active.
                    AppPlugin.notifyStateChange(statusListener.a, Boolean.FALSE);
                }
            }
            for (PluginHandle pluginHandle : bridge.plugins.values()) {
                pluginHandle.instance.handleOnStop();
            }
            CordovaWebView cordovaWebView = bridge.cordovaWebView;
            if (cordovaWebView != null) {
                cordovaWebView.handleStop();
            }
            Logger.debug("App stopped");
        }
    }

    /**
     * Asks Play for update info and hands it to startImmediateUpdate.
     */
    public final void checkForAppUpdate() {
        try {
            // The manager is created lazily on the first check and reused afterwards.
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(this);
            }
            app.tasks.TaskImpl task = appUpdateManager.getAppUpdateInfo();
            // startImmediateUpdate only proceeds when the info carries an update intent.
            task.addOnSuccessListener(app.tasks.TaskExecutors.MAIN_THREAD, info -> startImmediateUpdate((AppUpdateInfo) info));
            task.addOnFailureListener(e -> {
                // Failures are ignored; the check runs again on the next resume.
            });
        } catch (Throwable err) {
            // A failure to start the check is logged and does not stop onCreate or onResume.
            android.util.Log.w("MainActivity", "app update check init", err);
        }
    }

    /** Launches the immediate update flow for the given update info through the
     *  registered Activity Result launcher. */
    public final void startImmediateUpdate(AppUpdateInfo info) {
        try {
            if (!com.bumptech.glide.f_2.a(this)) return;
            // The launcher is null until onCreate registers it, so an early call returns without
            // launching.
            if (appUpdateManager == null || updateLauncher == null) return;
            ActivityResultLauncher launcher = updateLauncher;
            if (info != null && launcher != null) {
                PendingIntent pendingIntent = info.immediateUpdateIntent;
                // Each update info can start the flow only once.
                if (pendingIntent != null && !info.updateFlowUsed) {
                    // The flag is set before launching so that a second call with the same info
                    // object does nothing.
                    info.updateFlowUsed = true;
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    // Set only here, where the flow is launched; a check that finds no update
                    // leaves it false.
                    updateInProgress = true;
                    // The request carries no fill-in intent and zero flags; the launcher's
                    // callback later clears updateInProgress.
                    launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0), null);
                }
            }
        } catch (Throwable err) {
            // A failed launch clears the flag so it does not stay set.
            updateInProgress = false;
            android.util.Log.w("MainActivity", "startImmediateUpdate", err);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initBridge also calls this with the launch intent, so plugins see the first intent as
        // well as later ones.
        if (bridge != null) {
            for (PluginHandle pluginHandle : bridge.plugins.values()) {
                pluginHandle.instance.handleOnNewIntent(intent);
            }
            if (bridge.cordovaWebView != null) {
                bridge.cordovaWebView.onNewIntent(intent);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (bridge != null) {
            Logger.debug("Unable to find a Capacitor plugin to handle requestCode, trying Cordova plugins " + requestCode);
            // The Cordova layer gets the result first; only results it does not handle reach
            // super.
            if (!bridge.cordovaInterface.onActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (bridge != null) {
            boolean permissionHandled;
            Logger.debug("Unable to find a Capacitor plugin to handle permission requestCode, trying Cordova plugins " + requestCode);
            try {
                // A JSON error while handling counts as unhandled, so the result falls through to
                // super.
                permissionHandled = bridge.cordovaInterface.handlePermissionResult(requestCode, permissions, grantResults);
            } catch (JSONException e) {
                Logger.debug("Error on Cordova plugin permissions request " + e.getMessage());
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
            // Plugins are told of every configuration change that this activity receives itself.
            for (PluginHandle pluginHandle : bridge.plugins.values()) {
                pluginHandle.instance.handleOnConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (bridge != null) {
            for (PluginHandle pluginHandle : bridge.plugins.values()) {
                pluginHandle.instance.handleOnRestart();
            }
            Logger.debug("App restarted");
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bridge != null) {
            WebView webView = bridge.webView;
            // Child views are removed before the WebView is destroyed; after this the bridge's
            // WebView cannot be used again.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public final void applyFullscreen() {
        final Window window = getWindow();
        final View decorView = getWindow().getDecorView();
        final SoftwareKeyboardControllerCompat controller = new SoftwareKeyboardControllerCompat(decorView);
        final u4.a_2 ic;

        // The window-insets controller is chosen by API level, from newest to oldest.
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
            // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again by
            // themselves.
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
        // Called exactly once, from onCreate, since super.onCreate lives here.
        super.onCreate(savedInstanceState);
        bridgeConfig.b = savedInstanceState;
        // This is the list registerPlugin filled, so the final order is registered plugins, then
        // asset-loaded ones, then extraPluginClasses.
        ArrayList initialPlugins = (ArrayList) bridgeConfig.c;
        // The theme is set on both application and activity before setContentView, so the layout
        // inflates with it.
        getApplication().setTheme(R.style.AppTheme_NoActionBar);
        setTheme(R.style.AppTheme_NoActionBar);

        try {
            // If inflation throws, a fallback layout is shown and the method returns before the
            // bridge field is assigned.
            setContentView(R.layout.capacitor_bridge_layout_main);
        } catch (Exception ex) {
            setContentView(R.layout.no_webview);
            return;
        }

        AssetManager am = getAssets();
        app.bridge.TaggedHandler aph = new app.bridge.TaggedHandler(10, am);

        try {
            // Asset-listed plugin classes are appended; a load failure is logged and startup
            // continues with the plugins already in the list.
            ArrayList<Class<?>> pipes = (ArrayList) aph.loadPluginClasses();
            for (Class<?> pipe : pipes) {
                initialPlugins.add(pipe);
            }
        } catch (PluginLoadException exception) {
            Logger.error("Error loading plugins.", exception);
        }

        Logger.debug("Starting BridgeActivity");

        for (Class<?> pluginClass : this.extraPluginClasses) {
            initialPlugins.add(pluginClass);
        }

        // The parsed Cordova preferences and plugin entries feed both the Cordova web view and the
        // Bridge.
        ConfigXmlParser configParser = new ConfigXmlParser();
        MainActivity activity = (MainActivity) bridgeConfig.f;
        configParser.parse(activity.getApplicationContext());
        CordovaPreferences preferences = configParser.prefs;
        activity.getIntent().getExtras();
        ArrayList pluginEntries = configParser.pluginEntries;
        MockCordovaInterfaceImpl cordovaInterface = new MockCordovaInterfaceImpl(activity);
        Bundle savedState = (Bundle) bridgeConfig.b;
        // The Cordova interface state is restored before the web view is initialized with that
        // interface.
        if (savedState != null) {
            cordovaInterface.restoreInstanceState(savedState);
        }
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        MockCordovaWebViewImpl cordovaWebView = new MockCordovaWebViewImpl(activity.getApplicationContext());
        cordovaWebView.init(cordovaInterface, pluginEntries, preferences, webView);
        PluginManager pluginManager = cordovaWebView.getPluginManager();
        // Runs after init, once the plugin manager exists.
        cordovaInterface.onCordovaInit(pluginManager);

        com.getcapacitor.Bridge bridge = new com.getcapacitor.Bridge((MainActivity) bridgeConfig.f, webView, initialPlugins,
                (ArrayList) bridgeConfig.d, cordovaInterface, pluginManager, preferences);
        // A CapacitorWebView gets a reference back to the bridge.
        if (webView instanceof CapacitorWebView) {
            ((CapacitorWebView) webView).setBridge(bridge);
        }
        bridge.cordovaWebView = cordovaWebView;
        bridge.webViewListeners = (ArrayList) bridgeConfig.e;

        // Restore the plugin call that was pending when the state was saved
        if (savedState != null) {
            String pluginId = savedState.getString("capacitorLastActivityPluginId");
            String methodName = savedState.getString("capacitorLastActivityPluginMethod");
            String callOptions = savedState.getString("capacitorLastPluginCallOptions");
            if (pluginId != null) {
                // The restored call gets callback id "-1". If its options fail to parse,
                // pluginCallForLastActivity stays unset, but the plugin's own state is still
                // restored.
                if (callOptions != null) {
                    try {
                        com.getcapacitor.JSObject callData = new com.getcapacitor.JSObject(callOptions);
                        bridge.pluginCallForLastActivity = new PluginCall(bridge.msgHandler, pluginId, "-1", methodName, callData);
                    } catch (JSONException ex) {
                        Logger.error("Unable to restore plugin call, unable to parse persisted JSON object", ex);
                    }
                }
                Bundle pluginState = savedState.getBundle("capacitorLastPluginCallBundle");
                PluginHandle plugin = bridge.plugins.get(pluginId);
                // Restoring needs both the saved Bundle and a plugin registered under the same id.
                if (pluginState != null && plugin != null) {
                    plugin.instance.restoreState(pluginState);
                } else {
                    Logger.warn("Unable to restore last plugin call");
                }
            }
        }

        // Assigned only after setup, so the onNewIntent below already sees the bridge.
        this.bridge = bridge;
        bridge.preferences.getBoolean("KeepRunning", true);
        onNewIntent(getIntent());
    }

    public final void destroyBridge() {
        super.onDestroy();
        if (this.bridge != null) {
            for (PluginHandle pluginHandle : this.bridge.plugins.values()) {
                pluginHandle.instance.handleOnDestroy();
            }
            // quitSafely lets messages already due run, drops delayed ones, and then ends the
            // bridge's handler thread.
            this.bridge.handlerThread.quitSafely();
            CordovaWebView cordovaWebView = this.bridge.cordovaWebView;
            if (cordovaWebView != null) {
                cordovaWebView.handleDestroy();
            }
            Logger.debug("App destroyed");
        }
    }

    public final void pauseBridge() {
        super.onPause();
        if (bridge != null) {
            for (PluginHandle pluginHandle : this.bridge.plugins.values()) {
                pluginHandle.instance.handleOnPause();
            }
            CordovaWebView cordovaWebView = this.bridge.cordovaWebView;
            if (cordovaWebView != null) {
                // The web view keeps running if the preference allows it, which is the default
                // when it is absent, or while a Cordova activity result callback is pending.
                boolean keepRunning =
                    this.bridge.preferences.getBoolean("KeepRunning", true) || this.bridge.cordovaInterface.getActivityResultCallback() != null;
                cordovaWebView.handlePause(keepRunning);
            }
            Logger.debug("App paused");
        }
    }

    public final void resumeBridge() {
        super.onResume();
        if (bridge != null) {
            com.getcapacitor.App app = bridge.app;
            // The app is marked active and the listener notified before plugins handle the resume.
            app.isActive = true;
            e3.a_2 statusListener = (e3.a_2) app.statusChangeListener;
            if (statusListener != null) {
                AppPlugin.notifyStateChange(statusListener.a, Boolean.TRUE);
            }

            for (PluginHandle pluginHandle : this.bridge.plugins.values()) {
                pluginHandle.instance.handleOnResume();
            }
            CordovaWebView cordovaWebView = this.bridge.cordovaWebView;
            if (cordovaWebView != null) {
                cordovaWebView.handleResume(this.bridge.preferences.getBoolean("KeepRunning", true));
            }
            Logger.debug("App resumed");
        }
    }

    /**
     * Appends without checking for duplicates, so registering a class twice lists it twice.
     */
    public final void registerPlugin(Class<?> plugin) {
        ((ArrayList) bridgeConfig.c).add(plugin);
    }
}
