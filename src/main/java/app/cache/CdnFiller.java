package app.cache;

import android.util.Log;

import com.google.firebase.messaging.t_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.SneakyThrows;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * Fetches resources from baseUrl + key on demand: a cacheable one is written to .part while the caller reads it (CacheTeeStream),
 * an uncacheable one, or one whose disk reservation fails, passes straight through (CacheReadStream).
 * A non-2xx reply, no body, a network error or a busy fetch slot throws IOException.
 */
public final class CdnFiller {
    public final CdnCache store;

    /** Root address of the remote resources; a request URL is baseUrl + key. */
    public volatile String baseUrl = "https://assets.example/";

    public final OkHttpClient httpClient;
    public final ExecutorService executor = Executors.newFixedThreadPool(2, new CdnThreadFactory(2));
    /** Downloads in flight per key: a later caller waits for the lock and then reads the cache instead of downloading again. */
    public final ConcurrentHashMap<String, Object> inFlight = new ConcurrentHashMap<>();
    public final ConcurrentHashMap.KeySetView<String, Boolean> pending = ConcurrentHashMap.newKeySet();
    /** Concurrent fetch slots (1..8, see setConcurrency). */
    public final Semaphore slots;
    public final AtomicInteger concurrency = new AtomicInteger(3);
    public volatile boolean paused = false;

    public CdnFiller(CdnCache store) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        this.store = store;
        // Permits and the concurrency counter both start at 6, so setConcurrency's delta
        // arithmetic matches the permits actually issued.
        this.slots = new Semaphore(6);
        this.concurrency.set(6);
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {}
        dispatcher.promoteAndExecute();
        synchronized (dispatcher) {
            dispatcher.maxRequestsPerHost = 12;
        }
        dispatcher.promoteAndExecute();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher = dispatcher;
        builder.connectionPool = new app.bridge2.TaggedHolder(10);
        builder.connectTimeout = sc.c_2.b(12L);
        builder.readTimeout = sc.c_2.b(90L);
        builder.writeTimeout = sc.c_2.b(60L);
        builder.retryOnConnectionFailure = true;
        httpClient = new OkHttpClient(builder);
    }

    /** The first 64 bytes look like an HTML/PHP page (rather than the resource itself). */
    public static boolean looksLikeHtml(int length, byte[] bytes) {
        // Inputs shorter than 15 bytes are never treated as HTML.
        if (length < 15) {
            return false;
        }
        // Decodes at most the first 64 bytes with the platform default charset, then trims and
        // lowercases before matching.
        String head = new String(bytes, 0, Math.min(length, 64)).trim().toLowerCase();
        return head.startsWith("<!doctype html") || head.startsWith("<html") || head.contains("<head>")
                || head.startsWith("<?php");
    }

    /** Whether a response may be cached on disk, by key and Content-Type: HTML never is, json/js keys only take script/text types. */
    public static boolean isStorable(String key, String mime) {
        // mime must be non-null; text/html is refused for every key before any other rule applies.
        String type = mime.toLowerCase();
        if (type.contains("text/html")) {
            return false;
        }
        // Script and JSON keys accept only script, text/plain or octet-stream types, or an empty
        // type, so an error page served as text is not stored under them.
        if (key.contains("ver.php") || key.endsWith(".json") || key.endsWith(".js")) {
            return type.contains("json") || type.contains("javascript") || type.contains("ecmascript")
                    || type.contains("text/plain") || type.contains("octet-stream") || type.isEmpty();
        }
        if (type.contains("image/") || type.contains("audio/") || type.contains("application/zip")
                || type.contains("octet-stream") || type.contains("application/javascript") || type.isEmpty()) {
            return true;
        }
        // Any other type is storable unless it mentions html, e.g. application/xhtml+xml is
        // refused.
        return !type.contains("html");
    }

    /** Reads the cache only: a CacheEntry on a hit, null on a miss. */
    public final CacheEntry readHit(final String key) throws IOException {
        if (key.isEmpty()) throw new IOException("empty key");
        if (store.isCached(key)) {
            Log.d("CdnCache", "HIT " + key);
            File file;
            // Length is reported as 0 when the backing file is not a regular file.
            return new CacheEntry(store.openCached(key), CdnCache.mimeTypeOf(key),
                    (file = store.fileFor(key)).isFile() ? file.length() : 0L, true);
        }
        return null;
    }

    /** Warmup: when not cached, fetches from the origin and reads it through so it is stored on disk. */
    @SneakyThrows
    public final void prefetch(final String key) {
        // Already cached: nothing to do
        if (store.isCached(key)) return;
        // An empty key fails with IOException before any lock or network work.
        if (key.isEmpty()) throw new IOException("empty key");
        CacheEntry entry;
        // Guards one key against concurrent fetches: an in-flight entry holds its place, and the others reuse what the winner stored
        Object owner = inFlight.computeIfAbsent(key, k -> new Object());
        // Every caller for the same key locks the same owner object until its stream is drained
        // (and so committed), so only one runs fetch at a time; the others block here.
        synchronized (owner) {
            try {
                // Checked under the lock: if a winner committed while we waited, this becomes a hit
                // and no second download starts.
                if (store.isCached(key)) {
                    Log.d("CdnCache", "HIT " + key);
                    File file;
                    entry = new CacheEntry(store.openCached(key), CdnCache.mimeTypeOf(key),
                            (file = store.fileFor(key)).isFile() ? file.length() : 0L, true);
                } else {
                    entry = fetch(key);
                }
                // Read the stream to EOF before closing it
                try {
                    // Reading to EOF is what pushes every byte through the tee into the .part file;
                    // the buffer size only sets the chunk size.
                    byte[] drain = new byte[65536];
                    while (entry.stream.read(drain) >= 0) {
                        // drain to EOF
                    }
                } finally {
                    // Close errors are swallowed, so a drain that reached EOF is not reported as a
                    // failure.
                    try { entry.stream.close(); } catch (IOException ignored) { }
                }
            } finally {
                // The two-argument remove drops the entry only if it still maps to our
                // owner. Removal runs even when fetch throws, so a later call can retry.
                inFlight.remove(key, owner);
            }
        }
    }

    /** MISS: fetch from the origin into .part with a tee, or pass through. Any failing step throws IOException. */
    public final CacheEntry fetch(final String key) throws IOException {
        // Each fetch has its own temporary name, so parallel fetches of one key do not share a .part
        final String uuidHex = UUID.randomUUID().toString().replace("-", "");
        // Twelve hex characters of a random UUID, e.g. "3f2a9c0b1d4e", form the per-fetch .part
        // name.
        final String tmpId = uuidHex.substring(0, 12);
        boolean slotAcquired = false;
        Response resp = null;
        try {
            // Waits at most 3 seconds for a slot; on timeout the fetch fails with "fill queue
            // busy" instead of queueing.
            slotAcquired = slots.tryAcquire(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to IOException, so callers can still
            // see the interrupt.
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        try {
            if (!slotAcquired) {
                Log.w("CdnCache", "cdn fill queue busy, skip " + key);
                throw new IOException("fill queue busy " + key);
            }
            String url = baseUrl + key;
            Log.d("CdnCache", "MISS fetch " + url);
            t_2 requestBuilder = new t_2(10);
            requestBuilder.x(url);
            requestBuilder.p("User-Agent", "IdleMuRPG-AssetCache/1.0");
            requestBuilder.p("Accept", "*/*");
            requestBuilder.s("GET", null);
            com.getcapacitor.RoleHolder request = requestBuilder.c();
            resp = FirebasePerfOkHttpClient.execute(new RealCall(httpClient, request));
            int code = resp.code;
            // Non-2xx responses are closed before throwing, so the connection is released.
            if (!(code >= 200 && code < 300)) {
                resp.close();
                throw new IOException("remote HTTP " + resp.code + " for " + key);
            }
            ResponseBody body = resp.body;
            if (body == null) {
                resp.close();
                throw new IOException("empty body " + key);
            }
            String hMime = resp.header("Content-Type");
            // A missing or empty Content-Type falls back to the type derived from the key.
            if (hMime == null || hMime.isEmpty()) hMime = CdnCache.mimeTypeOf(key);
            long respLength = body.contentLength();

            boolean cacheable = isStorable(key, hMime);
            // Space reserved when there is no Content-Length
            final int CDN_ORIG_CAP = 2 * 1024 * 1024;
            // With a known length exactly that many bytes are reserved; a failed reservation
            // downgrades to passthrough instead of failing the request.
            if (cacheable && respLength > 0 && !store.reserveSpace(respLength)) {
                Log.w("CdnCache", "low disk, passthrough only " + key);
                cacheable = false;
            }
            // A negative length means unknown; 2 * 1024 * 1024 = 2,097,152 bytes are reserved
            // instead. A zero length reserves nothing and stays cacheable.
            if (cacheable && respLength < 0) {
                if (!store.reserveSpace(CDN_ORIG_CAP)) { cacheable = false; }
            }

            InputStream upstream = body.source().inputStream();
            // On both success paths the slot is not released here; it stays held after the
            // returned stream is handed back.
            if (!cacheable) {
                return new CacheEntry(new CacheReadStream(this, upstream, resp),
                        hMime, respLength, false);
            }

            File partFile = store.partFile(key, tmpId);
            File partParent = partFile.getParentFile(); if (partParent != null) partParent.mkdirs();
            // Removes any leftover file with the same name so the new .part starts empty.
            if (partFile.exists()) partFile.delete();
            FileOutputStream out = new FileOutputStream(partFile);
            CacheTeeStream tee = new CacheTeeStream(
                    upstream, out, resp, key, tmpId, store, slots);
            return new CacheEntry(tee, hMime, respLength, false);
        } catch (IOException ioe) {
            // The slot and the response are released here only on failure, and any partial file
            // for this tmpId is discarded.
            if (slotAcquired) slots.release();
            if (resp != null) resp.close();
            store.discardPart(key, tmpId);
            throw ioe;
        }
    }

    /** Changes the number of concurrent fetch slots (clamped to 1..8). */
    public final void setConcurrency(final int n) {
        // Clamps to 1..8, e.g. 12 becomes 8 and 0 becomes 1.
        final int clamped = Math.max(1, Math.min(8, n));
        final int old = concurrency.getAndSet(clamped);
        // Growing releases only the difference, e.g. 6 to 8 releases 2 permits.
        if (clamped > old) slots.release(clamped - old);
        else if (clamped < old) {
            // tryAcquire does not wait; permits currently held by fetches are not taken, so fewer
            // than old - clamped may be removed, and the counter keeps the permits still issued.
            int taken = 0;
            for (int i = 0; i < old - clamped; i++) if (slots.tryAcquire()) taken++; // does not block
            concurrency.set(old - taken);
        }
    }
}
