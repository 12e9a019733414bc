/*
 * Process-wide manager that answers intercepted web requests from a CDN asset cache and exposes
 * start, status, version refresh and warmup operations that return JSON. start, through
 * configureCdn, lazily builds one CdnCache, CdnFiller and VersionSync, applies size limits and
 * fill concurrency, and marks the manager started only at the end. intercept maps a same-host GET
 * or HEAD path to ver/<shard>/<path>, returns a response for a cache hit, otherwise queues one
 * background fill for that path, and returns null in every case except a hit. refreshVersions and
 * warmup throw IllegalStateException until start has run.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.getcapacitor.JSObject;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache fuer abgefangene CDN-Anfragen.
 */
public final class AssetCacheManager {

    /**
     * Set by getInstance; intercept reads it through peekInstance and does nothing while it is
     * null.
     */
    public static AssetCacheManager instance;

    public final Context context;
    /**
     * Guards the one-time creation of store, filler and versionIndex and the base URL update in
     * configureCdn.
     */
    public final Object lock = new Object();
    /**
     * Set true only at the end of start; intercept and ensureStarted refuse work until then.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CdnCache store;
    public CdnFiller filler;
    public VersionSync versionIndex;
    public int concurrency = 4;
    /**
     * Volatile so a value written by start or refreshVersions is visible to readers on other
     * threads.
     */
    public volatile String loginVersion = "";

    public AssetCacheManager(Context context) {
        // Keeps the application context so the singleton does not hold on to a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized AssetCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCacheManager(context);
        }
        return instance;
    }

    public static synchronized AssetCacheManager peekInstance() {
        return instance;
    }

    public static WebResourceResponse intercept(WebResourceRequest request) {
        AssetCacheManager mgr = peekInstance();
        if (mgr == null
                || !mgr.started.get()
                || mgr.filler == null
                || request == null) {
            return null;
        }
        Uri uri = request.getUrl();
        if (uri == null) return null;
        String method = request.getMethod();
        // A null method is treated like GET; any other verb except HEAD is passed over.
        if (method != null
                && !"GET".equalsIgnoreCase(method)
                && !"HEAD".equalsIgnoreCase(method)) {
            return null;
        }
        // Nur Anfragen an den CDN-Host abfangen
        String base = mgr.filler.baseUrl;
        String path;
        // Only URLs whose host matches the configured base, ignoring case, are handled; an unset
        // base or a parse failure leaves path null and the request untouched.
        if (base != null && !base.isEmpty()) {
            try {
                Uri baseUri = Uri.parse(base);
                if (baseUri.getHost() != null && uri.getHost() != null
                        && baseUri.getHost().equalsIgnoreCase(uri.getHost())) {
                    path = CdnCache.sanitizePath(uri.getPath());
                } else {
                    path = null;
                }
            } catch (Exception e) {
                path = null;
            }
        } else {
            path = null;
        }
        // The version endpoint ver/ver.php is never answered from the cache.
        if (path == null || path.isEmpty() || path.startsWith("ver/ver.php")) {
            return null;
        }
        // Map to ver/<n>/<path>
        String vp = mgr.resolveVersionedPath(path);
        if (vp != null) path = vp;
        try {
            CacheEntry hit = mgr.filler.readHit(path);
            if (hit != null) {
                return CachingWebViewClient.toResponse(hit);
            }
            // Load a missing file in the background unless paused, already present or already requested
            CdnFiller filler = mgr.filler;
            // pending.add runs last, so a path is recorded only when a fill will really be queued,
            // and a false result stops a second task for a path already waiting; the current
            // request still gets null.
            if (!path.isEmpty() && !filler.paused && !filler.store.contains(path) && filler.pending.add(path)) {
                filler.executor.execute(new androidx.activity.TaskRunnable(16, filler, path));
            }
        } catch (Exception e) {
            // Read or queueing failures are only logged, and the method returns null as for a
            // miss.
            Log.w("CdnCache", "intercept fail " + path + ": " + e.getMessage());
        }
        return null;
    }

    public final void configureCdn(String cdnBase)
            throws
            KeyManagementException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException {
        // Store, filler and version index are built once, each from the ones before it, and kept
        // on later calls; only the base URL changes.
        synchronized (lock) {
            if (store == null) {
                store = new CdnCache(context);
                filler = new CdnFiller(store);
                versionIndex = new VersionSync(store, filler);
            }
            if (cdnBase != null && !cdnBase.isEmpty()) {
                filler.baseUrl = !cdnBase.endsWith("/") ? cdnBase.concat("/") : cdnBase;
            }
        }
    }

    public final void ensureStarted() {
        // A null filler also fails, which keeps refreshVersions and warmup from running before
        // start.
        if (!started.get() || filler == null) {
            throw new IllegalStateException("AssetCache not started");
        }
    }

    /**
     * Maps a path to {@code ver/<n>/<path>} (or only cleans it when it is already {@code ver/...}).
     * Uses the manifest when there is one; otherwise the default shard {@code ver/0/}.
     */
    public final String resolveVersionedPath(String path) {
        String p = CdnCache.sanitizePath(path);
        // An empty sanitized path yields null, which intercept answers by keeping its path and
        // warmup by skipping the entry.
        if (p.isEmpty()) return null;
        if (p.startsWith("ver/")) return p;
        try {
            JSONObject idx = versionIndex.manifest;
            if (idx != null && idx.has(p)) {
                // Masking keeps the shard in 0 to 255, e.g. 258 becomes 2 and -1 becomes 255; a
                // non-integer value throws and falls through to ver/0.
                int shard = idx.getInt(p) & 0xff;
                return "ver/" + shard + "/" + p;
            }
        } catch (Exception ignored) {
            // fallthrough
        }
        return "ver/0/" + p;
    }

    /**
     * params: cdnBase, maxConcurrentFills, minFreeBytes, maxCacheBytes, loginV (optional)
     */
    public final JSONObject start(JSObject params)
            throws
            KeyManagementException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            JSONException {
        String cdnBase = params.optString("cdnBase", "https://assets.example/");
        int fills = params.optInt("maxConcurrentFills", 4);
        long minFree = params.optLong("minFreeBytes", 128L * 1024 * 1024);
        long maxCache = params.optLong("maxCacheBytes", 1536L * 1024 * 1024);
        // Without loginV the stored login version is kept.
        loginVersion = params.optString("loginV", loginVersion);

        configureCdn(cdnBase);
        // Floors apply: minFreeBytes at least 64 MiB, maxCacheBytes at least 256 MiB; concurrency
        // is clamped to 2 to 8 with non-positive input taken as 4, e.g. 16 gives 8 and 1 gives 2.
        store.minFreeBytes = Math.max(64L * 1024 * 1024, minFree);
        store.maxCacheBytes = Math.max(256L * 1024 * 1024, maxCache);
        concurrency = Math.min(8, Math.max(2, fills > 0 ? fills : 4));
        // Low-RAM devices and devices reporting under 4 GiB total memory are capped at 2 fills;
        // any failure here keeps the clamped value.
        try {
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                if (am.isLowRamDevice()) concurrency = Math.min(concurrency, 2);
                else {
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(mi);
                    long totalMem = mi.totalMem;
                    if (totalMem > 0 && totalMem < 4096L * 1024 * 1024) {
                        concurrency = Math.min(concurrency, 2);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Concurrency and unpausing are applied before started is set, so a first start never
        // exposes an unconfigured filler to intercept.
        filler.setConcurrency(concurrency);
        filler.paused = false;
        started.set(true);

        JSONObject out = new JSONObject();
        out.put("mode", "intercept");
        out.put("localBase", JSONObject.NULL);
        out.put("cdnBase", filler.baseUrl);
        out.put("bytesUsed", store.bytesUsed.get());
        out.put("freeBytes", store.freeBytes());
        out.put("maxConcurrentFills", concurrency);
        Log.i("CdnCache", "AssetCache intercept mode cdnBase=" + filler.baseUrl
                + " concurrency=" + concurrency);
        return out;
    }

    public final JSONObject getStatus() throws JSONException {
        // Works before start: absent parts report a null base, zero bytes, an empty version and
        // zero keys.
        JSONObject out = new JSONObject();
        out.put("started", started.get());
        out.put("mode", "intercept");
        out.put("localBase", JSONObject.NULL);
        out.put("cdnBase", filler != null ? filler.baseUrl : JSONObject.NULL);
        out.put("bytesUsed", store != null ? store.bytesUsed.get() : 0L);
        out.put("freeBytes", store != null ? store.freeBytes() : 0L);
        out.put("paused", filler != null && filler.paused);
        out.put("verV", versionIndex != null ? versionIndex.serverVersion : "");
        out.put(
                "verKeys",
                versionIndex != null && versionIndex.manifest != null
                        ? versionIndex.manifest.length()
                        : 0);
        out.put("maxConcurrentFills", concurrency);
        return out;
    }

    /**
     * Laedt Manifest neu.
     */
    public final JSONObject refreshVersions(String loginV)
            throws
            IOException,
            KeyManagementException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            JSONException {
        ensureStarted();
        // A null loginV reuses the stored version; the result carries the new manifest's key count
        // and server version.
        if (loginV != null) loginVersion = loginV;
        JSONObject idx = versionIndex.syncVersion(loginVersion);
        JSONObject out = new JSONObject();
        out.put("keys", idx.length());
        out.put("v", versionIndex.serverVersion);
        out.put("mode", "intercept");
        return out;
    }

    /** Bulk-Prefetch von Shard-Pfaden. */
    public final JSONObject warmup(JSONArray paths) throws JSONException {
        ensureStarted();
        try {
            // A failed version check is only logged, so warmup goes on with the manifest already
            // held.
            versionIndex.checkVersion(loginVersion);
        } catch (Exception e) {
            Log.w("CdnCache", "warmup ver", e);
        }
        int ok = 0, fail = 0;
        // ok counts paths passed to prefetch and fail counts exceptions; empty entries count in
        // neither, e.g. ["a", "", "b"] with b failing gives ok 1 and fail 1.
        if (paths != null) {
            for (int i = 0; i < paths.length(); i++) {
                String p = paths.optString(i, "");
                if (p.isEmpty()) continue;
                try {
                    String vp = resolveVersionedPath(p);
                    if (vp != null) {
                        filler.prefetch(vp);
                        ok++;
                    }
                } catch (Exception e) {
                    fail++;
                    Log.w("CdnCache", "warmup fail " + p + ": " + e.getMessage());
                }
            }
        }
        JSONObject out = new JSONObject();
        out.put("ok", ok);
        out.put("fail", fail);
        return out;
    }
}
