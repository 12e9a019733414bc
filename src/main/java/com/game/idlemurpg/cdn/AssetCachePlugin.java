package com.game.idlemurpg.cdn;

import com.game.idlemurpg.MainActivity;
import com.game.idlemurpg.KeepScreenOnRunnable;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;

import app.cache.AssetCacheManager;
import app.cache.CdnCache;
import app.cache.CdnFiller;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS-facing facade over {@link AssetCacheManager}.
 *
 * <p><b>Threading:</b> blocking work is delegated to the single-thread
 * {@link #WORK} executor. The results of purge and warmup are posted back with
 * {@code notifyListeners()}; the other background calls resolve or reject the
 * plugin call from the worker.
 *
 * <p>JS contract:
 * { start(opts?), setKeepScreenOn, setPaused, getStatus, purge, warmup(paths),
 *   stop, syncVer(v | loginV) }
 * events: "purgeDone", "warmupDone"
 */
@CapacitorPlugin(name = "AssetCache")
public class AssetCachePlugin extends Plugin {

    // Single background worker; serializes start/purge/getStatus/warmup/syncVer.
    private static final ExecutorService WORK = Executors.newSingleThreadExecutor(AssetCachePlugin::newWorkerThread);

    /**
     * Daemon, so this worker never keeps the process alive on its own.
     */
    public static Thread newWorkerThread(Runnable r) {
        Thread t = new Thread(r, "asset-cache-plugin");
        t.setDaemon(true);
        return t;
    }

    // ── start ────────────────────────────────────────────────────────────────
    @PluginMethod
    public void start(final PluginCall call) {
        // Queued behind any earlier purge, warmup or status request. The call is resolved or
        // rejected from the worker thread.
        WORK.execute(() -> startBody(call));
    }

    private void startBody(PluginCall call) {
        try {
            // Empty options when the call carries no data.
            JSObject options = call.getData() != null ? call.getData() : new JSObject();
            AssetCacheManager mgr = AssetCacheManager.getInstance(getContext());
            call.resolve(toJS(mgr.start(options)));
        } catch (Exception e) {
            call.reject("AssetCache.start failed: " + e.getMessage(), null, e);
        }
    }

    // ── keepScreenOn / setPaused ──────────────────────────────────────────────
    @PluginMethod
    public void setKeepScreenOn(PluginCall call) {
        try {
            // Boolean.TRUE.equals turns a null from getBoolean into false.
            boolean keep = Boolean.TRUE.equals(call.getBoolean("enabled", false));
            // Only a MainActivity host is acted on. Any other host resolves with no effect.
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                // The screen flag is changed on the UI thread.
                activity.runOnUiThread(new KeepScreenOnRunnable(activity, keep));
            }
            call.resolve();
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
        }
    }

    @PluginMethod
    public void setPaused(PluginCall call) {
        try {
            boolean paused = Boolean.TRUE.equals(call.getBoolean("paused", false));
            // When no manager exists yet, nothing changes and the call still resolves. This runs
            // on the calling thread, not on WORK, so it takes effect even while a purge or warmup
            // occupies the worker.
            AssetCacheManager mgr = AssetCacheManager.peekInstance();
            if (mgr != null) {
                // Paused: throttle the filler to 2; resumed: restore the manager's concurrency.
                if (paused) {
                    CdnFiller filler = mgr.filler;
                    if (filler != null) {
                        filler.paused = true;
                        filler.setConcurrency(2);
                    }
                } else {
                    CdnFiller filler = mgr.filler;
                    if (filler != null) {
                        filler.paused = false;
                        filler.setConcurrency(mgr.concurrency);
                    }
                }
            }
            call.resolve();
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
        }
    }

    // ── getStatus ────────────────────────────────────────────────────────────
    @PluginMethod
    public void getStatus(PluginCall call) {
        WORK.execute(() -> getStatusBody(call));
    }

    private void getStatusBody(PluginCall call) {
        try {
            AssetCacheManager mgr = AssetCacheManager.getInstance(getContext());
            call.resolve(toJS(mgr.getStatus()));
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
        }
    }

    // ── purge ────────────────────────────────────────────────────────────────
    // Resolve the JS promise immediately. The actual scrub of the disk cache runs
    // on WORK; its result (or failure) is posted to the "purgeDone" event.
    @PluginMethod
    public void purge(PluginCall call) {
        JSObject ack = new JSObject();
        ack.put("accepted", true);
        // Resolved before any work runs, so "accepted" only means queued. Callers must listen for
        // "purgeDone" to learn the outcome.
        call.resolve(ack);
        WORK.execute(() -> purgeBody());
    }

    private void purgeBody() {
        try {
            AssetCacheManager mgr = AssetCacheManager.getInstance(getContext());
            mgr.ensureStarted();
            // Wipe and recreate the cache directories, reset the byte counter and
            // the quota flag, then rewrite the manifest.
            File filesDir = mgr.store.filesDir;
            // The directories are recreated right after deletion so later writes find them. The
            // byte counter goes to zero only once the files are gone, and the manifest is written
            // last so it records the emptied state.
            CdnCache.deleteRecursively(filesDir);
            filesDir.mkdirs();
            File tmpDir = mgr.store.tmpDir;
            CdnCache.deleteRecursively(tmpDir);
            tmpDir.mkdirs();
            mgr.store.bytesUsed.set(0);
            mgr.store.quotaEnabled.set(true);
            mgr.store.writeManifest();
            notifyListeners("purgeDone", toJS(mgr.getStatus()));
        } catch (Exception e) {
            JSObject err = new JSObject();
            // Falls back to a fixed text so listeners always get a non-null "error".
            err.put("error", e.getMessage() != null ? e.getMessage() : "purge failed");
            notifyListeners("purgeDone", err);
        }
    }

    // ── warmup ───────────────────────────────────────────────────────────────
    @PluginMethod
    public void warmup(PluginCall call) {
        JSONArray paths = new JSONArray();
        try {
            JSArray arr = call.getArray("paths");
            if (arr != null) {
                List<Object> objs = arr.toList();
                // Null entries are dropped and the rest become strings. For example, ["a", null,
                // 3] queues two paths, "a" and "3", and the ack reports 2.
                for (Object o : objs) if (o != null) paths.put(String.valueOf(o));
            }
        } catch (Exception e) {
            // A bad "paths" value rejects the call and queues nothing.
            call.reject(e.getMessage(), null, e);
            return;
        }
        // Resolve the JS promise immediately with the queued count. The real warmup
        // runs on WORK; its result lands in the "warmupDone" event.
        JSObject ack = new JSObject();
        ack.put("accepted", true);
        ack.put("queued", paths.length());
        call.resolve(ack);
        // paths is a fresh array built above, so the worker never reads the call's own data.
        WORK.execute(() -> warmupBody(paths));
    }

    private void warmupBody(JSONArray paths) {
        try {
            AssetCacheManager mgr = AssetCacheManager.getInstance(getContext());
            notifyListeners("warmupDone", toJS(mgr.warmup(paths)));
        } catch (Exception e) {
            JSObject err = new JSObject();
            err.put("error", e.getMessage() != null ? e.getMessage() : "warmup failed");
            notifyListeners("warmupDone", err);
        }
    }
    /**
     * Converts by serialising to text and parsing it again. A JSONException here reaches each
     * caller's catch.
     */
    private static JSObject toJS(JSONObject o) throws JSONException {
        return new JSObject(o.toString());
    }

    // ── stop / syncVer ───────────────────────────────────────────────────────
    // stop: clears the running flag of the cache manager, if one exists.
    @PluginMethod
    public void stop(PluginCall call) {
        try {
            AssetCacheManager mgr = AssetCacheManager.peekInstance();
            // Not queued on WORK. Tasks already queued there still run after this call resolves.
            if (mgr != null) mgr.started.set(false);
            call.resolve();
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
        }
    }

    // syncVer: the version sync runs on WORK and resolves or rejects from there.
    @PluginMethod
    public void syncVer(PluginCall call) {
        // The version prefers "v", else "loginV", else empty.
        String loginV = call.getString("v", call.getString("loginV", ""));
        // The version string is read on the calling thread before the hand-off to WORK.
        WORK.execute(() -> syncVerBody(call, loginV));
    }

    private void syncVerBody(PluginCall call, String loginV) {
        try {
            AssetCacheManager mgr = AssetCacheManager.getInstance(getContext());
            call.resolve(toJS(mgr.refreshVersions(loginV)));
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
        }
    }

    // Entry points of AssetCachePluginTask (kind 0 / other) and TaskRunnable case 15.
    public static void handleBackgroundCall(AssetCachePlugin plugin, PluginCall call) {
        plugin.startBody(call);
    }

    public static void handleDeferredCall(AssetCachePlugin plugin, PluginCall call) {
        plugin.getStatusBody(call);
    }

    public static void handleAssetList(AssetCachePlugin plugin, JSONArray paths) {
        plugin.warmupBody(paths);
    }
}
