package app.cache;

import android.util.Log;

import com.google.firebase.messaging.t_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class VersionSync {
    public final CdnCache store;
    public final CdnFiller filler;
    public volatile JSONObject manifest;
    public volatile String serverVersion = "";
    public volatile long fetchedAt = 0L;

    public VersionSync(CdnCache store, CdnFiller filler) {
        this.store = store;
        this.filler = filler;
        try {
            // Any load or parse failure is only logged, and the fields keep their defaults.
            String stored = store.readMeta("ver.php.json");
            if (stored != null && stored.trim().startsWith("{")) {
                this.manifest = new JSONObject(stored);
            }
            String verMeta = store.readMeta("ver_meta.json");
            if (verMeta != null) {
                JSONObject meta = new JSONObject(verMeta);
                this.serverVersion = meta.optString("v", "");
                this.fetchedAt = meta.optLong("fetchedAt", 0);
            }
        } catch (Throwable t) {
            Log.w("CdnCache", "ver load failed", t);
        }
    }

    /** Syncs ver.php when needed: fetches again with no local manifest, a changed version or more than 12 minutes since the last fetch.
     * A failed fetch throws IOException. */
    public final void checkVersion(final String serverVersion) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // A cached manifest already? Compare serverVersion to notice a new version
        if (manifest != null && manifest.length() > 0 && store.isCached("ver/ver.php")) {
            // A null or empty serverVersion never forces a sync by itself; only the 720000 ms (12
            // min) age check can.
            if (serverVersion != null && !serverVersion.isEmpty() && !serverVersion.equals(this.serverVersion)) {
                syncVersion(serverVersion);
            } else if (fetchedAt > 0 && System.currentTimeMillis() - fetchedAt
                    > 720000L) {
                // Same version but more than 12 minutes old: fetch ver.php again
                syncVersion(serverVersion);
            }
            return;
        }
        // Without a manifest or a cached ver/ver.php, a sync always runs.
        syncVersion(serverVersion);
    }

    /**
     * synchronized serializes concurrent syncs, so the removeStale and manifest swap steps do not
     * interleave.
     */
    public final synchronized JSONObject syncVersion(String serverVersion) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // A millisecond timestamp query parameter makes each request URL unique, bypassing
        // intermediate caches.
        String verUrl = filler.baseUrl + "ver/ver.php?v=" + System.currentTimeMillis();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout = sc.c_2.b(20L);
        builder.readTimeout = sc.c_2.b(60L);
        OkHttpClient client = new OkHttpClient(builder);
        t_2 requestBuilder = new t_2(10);
        requestBuilder.x(verUrl);
        requestBuilder.p("User-Agent", "IdleMuRPG-AssetCache/1.0");
        requestBuilder.s("GET", null);
        com.getcapacitor.RoleHolder request = requestBuilder.c();
        try (Response resp = FirebasePerfOkHttpClient.execute(new RealCall(client, request))) {
            int code = resp.code;
            ResponseBody respBody;
            if (!(code >= 200 && code < 300) || (respBody = resp.body) == null) {
                throw new IOException("ver.php HTTP " + resp.code);
            }
            String body = respBody.string();
            // Check from the UTF-8 bytes whether the reply is an HTML page
            if (CdnFiller.looksLikeHtml(Math.min(body.length(), 64), body.getBytes(StandardCharsets.UTF_8))) {
                throw new IOException("ver.php returned HTML");
            }
            JSONObject m = new JSONObject(body);
            // Compare the old manifest with the new one and remove stale version files
            int removed = 0;
            if (this.manifest != null) {
                // Stale files are removed by comparing against the old manifest before it is
                // replaced.
                removed = removeStale(this.manifest, m);
            }
            this.manifest = m;
            // A null argument keeps the previously stored version.
            this.serverVersion = serverVersion == null ? this.serverVersion : serverVersion;
            this.fetchedAt = System.currentTimeMillis();
            // The manifest meta is written before the ver/ver.php copy, so it persists even if the
            // file commit below fails.
            store.writeMeta("ver.php.json", m.toString());
            // Store a copy of ver/ver.php in the cache; if the commit fails, drop the .part
            String uuidHex = UUID.randomUUID().toString().replace("-", "");
            String vTmpId = uuidHex.substring(0, 12);
            File vf = store.partFile("ver/ver.php", vTmpId);
            File verParent = vf.getParentFile(); if (verParent != null) verParent.mkdirs();
            if (vf.exists()) vf.delete();
            try (OutputStream vos = new FileOutputStream(vf)) {
                vos.write(body.getBytes(StandardCharsets.UTF_8)); vos.flush();
            }
            // A failed commit discards the .part so no temp file is left behind.
            if (!store.commitPart("ver/ver.php", vTmpId)) store.discardPart("ver/ver.php", vTmpId);
            JSONObject verMeta = new JSONObject();
            verMeta.put("v", this.serverVersion);
            verMeta.put("fetchedAt", this.fetchedAt);
            verMeta.put("keys", m.length());
            verMeta.put("removed", removed);
            store.writeMeta("ver_meta.json", verMeta.toString());
            Log.i("CdnCache", "ver.php synced keys=" + m.length() + " removed=" + removed);
            return m;
        } catch (JSONException je) {
            // JSON errors surface as IOException, matching the other failure paths.
            throw new IOException("ver.php JSON invalid", je);
        }
    }

    /** Compares the old and new manifests: for a removed key or a changed version, deletes that key's old files under each ver/<v&0xff>/ directory (keeping the new version's copy), and returns how many files it deleted. */
    public final int removeStale(JSONObject oldManifest, JSONObject newManifest) {
        int removed = 0;
        Iterator<String> it = oldManifest.keys();
        while (it.hasNext()) {
            String key = it.next();
            // Absolute keys and keys with ".." are skipped, so deletions stay under the store's
            // ver directory.
            if (!isRelativeKey(key)) continue;
            int oldV = oldManifest.optInt(key, -1);
            int newV = newManifest.has(key) ? newManifest.optInt(key, -1) : -1;
            // Keys whose old value is missing or not numeric are skipped.
            if (oldV < 0) continue;
            // Directories are named by the low byte of the version, e.g. 300 becomes 44.
            int oldByte = oldV & 0xff;
            // Only an exactly unchanged version is skipped; a removed key yields newV = -1.
            if (newV == oldV) continue; // version unchanged: leave it
            String verKey = "ver/" + oldByte + "/" + key;
            File file = store.fileFor(verKey);
            AtomicLong bytesUsed = store.bytesUsed;
            boolean deleted = false;
            if (file.isFile()) {
                long l = file.length();
                deleted = file.delete();
                // bytesUsed is decreased only when the delete actually succeeded.
                if (deleted) bytesUsed.addAndGet(-l);
            }
            if (deleted) removed++;
            // Also delete the same file under the other version directories, keeping only the new version's copy
            Integer keepByte = newV >= 0 ? newV & 0xff : null;
            File verRoot = new File(store.filesDir, "ver");
            if (verRoot.isDirectory()) {
                File[] dirs = verRoot.listFiles();
                if (dirs != null) for (File d : dirs) {
                    if (d.isDirectory() && (keepByte == null || !d.getName().equals(String.valueOf(keepByte)))) {
                        File f = new File(d, key.replace('/', File.separatorChar));
                        if (f.isFile()) {
                            long l = f.length();
                            if (f.delete()) {
                                bytesUsed.addAndGet(-l);
                                removed++;
                            }
                        }
                    }
                }
            }
        }
        return removed;
    }

    /** A key must be a relative path that does not start with a separator and has no ".." segment. */
    private static boolean isRelativeKey(String key) {
        if (key.isEmpty() || key.startsWith("/") || key.startsWith("\\")) return false;
        // Splits on both separators, e.g. "a/../b" is rejected while "a..b" is allowed.
        for (String seg : key.split("[/\\\\]")) {
            if (seg.equals("..")) return false;
        }
        return true;
    }
}
