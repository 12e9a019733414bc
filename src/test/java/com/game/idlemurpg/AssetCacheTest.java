package com.game.idlemurpg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.cache.AssetCacheManager;
import app.cache.CdnFiller;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** The asset cache through the bridge and the installed WebView client, against a CDN served on 127.0.0.1. */
public class AssetCacheTest extends BridgeTestBase {
    /**
     * Two bodies of 300 and 500 bytes; the different seeds make their contents differ.
     */
    static final byte[] A = bytes(300, 7), B = bytes(500, 11);
    /**
     * The version map, which gives img/b.png the number 258.
     */
    static final byte[] VER = "{\"img/b.png\":258}".getBytes(StandardCharsets.UTF_8);
    final Map<String, byte[]> served = new HashMap<>();
    /**
     * The server thread appends while the test thread reads, so a copy-on-write list is used.
     */
    final List<String> requested = new CopyOnWriteArrayList<>();
    HttpServer server;
    String base;
    /**
     * Written by the test thread and read by the server's handler thread.
     */
    volatile long bodyPauseMs; // the server stops half way through each body this long

    @Before
    @Override
    public void startApp() {
        // Cleared before super.startApp, so no manager from an earlier test is reused.
        AssetCacheManager.instance = null; // the manager is a process singleton; each test is a new process
        super.startApp();
    }

    @Before
    public void startCdn() throws Exception {
        served.put("/ver/0/img/a.png", A);
        served.put("/ver/2/img/b.png", B);
        served.put("/ver/ver.php", VER);
        // Port 0 lets the system pick a free port, and base is built from the port it picked.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            requested.add(path);
            byte[] body = served.get(path);
            // A length of -1 sends a 404 with no body; a found path gets 200 with its exact
            // length.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream o = ex.getResponseBody()) {
                // Half the body is flushed before the pause, so the client sees a download in
                // progress.
                o.write(body, 0, body.length / 2);
                o.flush();
                try { Thread.sleep(bodyPauseMs); } catch (InterruptedException ignored) { }
                o.write(body, body.length / 2, body.length - body.length / 2);
            }
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopCdn() {
        server.stop(0);
        if (AssetCacheManager.instance != null) AssetCacheManager.instance.started.set(false);
        AssetCacheManager.instance = null;
    }

    @Test
    public void webViewMissFillsInBackgroundThenHitIsServedFromDisk() throws Exception {
        // start echoes back the CDN base it was given.
        assertEquals(base, call("AssetCache", "start", "{\"cdnBase\":\"" + base + "\"}")
                .getJSONObject("data").getString("cdnBase"));
        AssetCacheManager mgr = AssetCacheManager.peekInstance();
        // A miss returns null, and the file is expected to be fetched into the store in the
        // background.
        assertNull(intercept(base + "img/a.png")); // miss: the WebView loads it itself
        await(() -> mgr.filler.pending.isEmpty()); // the fill task drops its key when done
        // Without a synced version map the key lives under ver/0.
        assertTrue(mgr.store.contains("ver/0/img/a.png"));
        // The fill made exactly one CDN request.
        assertEquals(Arrays.asList("/ver/0/img/a.png"), requested);

        WebResourceResponse hit = intercept(base + "img/a.png");
        assertEquals("HIT", hit.getResponseHeaders().get("X-Cdn-Cache"));
        assertEquals("image/png", hit.getMimeType());
        assertArrayEquals(A, readAll(hit.getData()));
        // The hit is served from disk with no new request, and the store counts A's 300 bytes.
        assertEquals(1, requested.size());
        assertEquals(A.length, mgr.store.bytesUsed.get());

        // paused: a miss starts no fill
        assertTrue(call("AssetCache", "setPaused", "{\"paused\":true}").getBoolean("success"));
        // The executor's task count is taken before the miss; an unchanged count shows no fill was
        // submitted.
        long tasks = ((ThreadPoolExecutor) mgr.filler.executor).getTaskCount();
        assertNull(intercept(base + "img/b.png"));
        assertEquals(tasks, ((ThreadPoolExecutor) mgr.filler.executor).getTaskCount());
    }

    @Test
    public void syncVerWarmupAndPurge() throws Exception {
        call("AssetCache", "start", "{\"cdnBase\":\"" + base + "\"}");
        // syncVer fetches ver.php, reports its single key and echoes the version it was given.
        JSONObject sync = call("AssetCache", "syncVer", "{\"v\":\"7\"}").getJSONObject("data");
        assertEquals(1, sync.getInt("keys"));
        assertEquals("7", sync.getString("v"));

        // The two listeners are posted with callback ids 101 and 102, and their events are looked
        // up as t101 and t102.
        post(activity, "AssetCache", "addListener", "{\"eventName\":\"warmupDone\"}", 101);
        post(activity, "AssetCache", "addListener", "{\"eventName\":\"purgeDone\"}", 102);
        // Of the four entries, the null is not queued, so three are.
        JSONObject ack = call("AssetCache", "warmup", "{\"paths\":[\"img/b.png\",\"img/a.png\",\"img/none.png\",null]}");
        assertEquals(3, ack.getJSONObject("data").getInt("queued"));
        JSONObject done = event("t101");
        // b.png and a.png download, and none.png gets a 404, so the counts are 2 ok and 1 fail.
        assertEquals(2, done.getInt("ok"));
        assertEquals(1, done.getInt("fail"));
        // b.png is version 258 in ver.php: folder 258 & 0xff = 2; unknown paths go to ver/0
        assertEquals(Arrays.asList("/ver/ver.php", "/ver/2/img/b.png", "/ver/0/img/a.png", "/ver/0/img/none.png"),
                requested);
        JSONObject status = call("AssetCache", "getStatus", "{}").getJSONObject("data");
        // The version file's bytes are counted together with both images.
        assertEquals(A.length + B.length + VER.length, status.getLong("bytesUsed"));
        assertEquals(1, status.getInt("verKeys"));

        // The purge event reports zero bytes and the files directory is left empty.
        assertTrue(call("AssetCache", "purge", "{}").getJSONObject("data").getBoolean("accepted"));
        assertEquals(0, event("t102").getLong("bytesUsed"));
        assertEquals(0, AssetCacheManager.peekInstance().store.filesDir.list().length);
    }

    @Test
    public void webViewMissWhileWarmupDownloadsTheSameFileWaitsForIt() throws Exception {
        call("AssetCache", "start", "{\"cdnBase\":\"" + base + "\"}");
        // The 500 ms pause keeps the warmup download in progress when the WebView asks for the
        // same file.
        bodyPauseMs = 500;
        post(activity, "AssetCache", "addListener", "{\"eventName\":\"warmupDone\"}", 101);
        post(activity, "AssetCache", "warmup", "{\"paths\":[\"img/a.png\"]}", 102);
        // Waits until the warmup's request has reached the server, so the miss overlaps it.
        await(() -> requested.contains("/ver/0/img/a.png"));
        assertNull(intercept(base + "img/a.png")); // not stored yet: a background fill is queued
        assertEquals(1, event("t101").getInt("ok"));
        CdnFiller filler = AssetCacheManager.peekInstance().filler;
        await(() -> filler.pending.isEmpty());
        // a.png is requested only once, so the fill queued by the miss does not download the file
        // again.
        assertEquals(Arrays.asList("/ver/ver.php", "/ver/0/img/a.png"), requested);
    }

    @Test
    public void activityPauseThrottlesFillsAndResumeRestores() {
        CdnFiller filler = AssetCacheManager.peekInstance().filler;
        // Pausing the activity is expected to set paused and cut the slots to 2; resuming restores
        // the manager's concurrency.
        controller.pause();
        assertTrue(filler.paused);
        assertEquals(2, filler.slots.availablePermits());
        controller.resume();
        assertFalse(filler.paused);
        assertEquals(AssetCacheManager.peekInstance().concurrency, filler.slots.availablePermits());
    }

    /**
     * Calls the bridge's WebView client directly, as the WebView would, with a minimal GET request
     * that has no headers and is not for the main frame.
     */
    WebResourceResponse intercept(String url) {
        return activity.bridge.webViewClient.shouldInterceptRequest(activity.bridge.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
    }

    /**
     * Polls for up to 10 s for a reply to the listener id and fails the test if none arrives;
     * otherwise it returns the reply's data.
     */
    JSONObject event(String listenerId) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        JSONObject r;
        while ((r = lastReplyFor(listenerId)) == null && System.currentTimeMillis() < end) Thread.sleep(10);
        assertNotNull("no event for " + listenerId, r);
        return r.getJSONObject("data");
    }

    /**
     * Polls every 10 ms for up to 10 s, then asserts, so a timeout fails the test rather than
     * passing silently.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    static byte[] readAll(InputStream in) throws Exception {
        // The stream is closed once read, which also releases the data of a cache hit.
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = s.read(b)) >= 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        // Each value is i * seed + 1 cut to a byte, so each body has a fixed, repeatable pattern.
        for (int i = 0; i < n; i++) b[i] = (byte) (i * seed + 1);
        return b;
    }
}
