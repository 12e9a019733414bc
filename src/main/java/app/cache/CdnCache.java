package app.cache;

import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * The disk store of CDN assets: {@code <noBackupFilesDir>/cdn-cache/} with {@code files/} (one file
 * per sanitized key, e.g. {@code ver/3/img/a.png}), {@code tmp/} (the {@code .part} files of fills
 * in progress), {@code meta/} (named meta files) and {@code manifest.json} (the byte counter and
 * quota flag). A part becomes an entry by rename, so a cached file is always complete.
 */
public final class CdnCache {
    private static final String TAG = "CdnCache";

    public final File root;
    public final File filesDir;
    public final File tmpDir;
    public final File metaDir;
    public final File manifestFile;

    /** Sum of the committed file sizes under filesDir. */
    public final AtomicLong bytesUsed = new AtomicLong(0L);
    /** Free space that must remain on the volume; below it responses are only passed through. */
    public volatile long minFreeBytes = 128L * 1024 * 1024;
    /** Cache size above which the oldest files are evicted. */
    public volatile long maxCacheBytes = 1536L * 1024 * 1024;
    /** False once a write ran out of space: caching is suspended until a purge. */
    public final AtomicBoolean quotaEnabled = new AtomicBoolean(true);
    /** True while an EvictionTask is queued or running. */
    public final AtomicBoolean purgeRunning = new AtomicBoolean(false);
    /**
     * A single thread, so the startup scan and queued evictions run one after another, never
     * together.
     */
    public final ExecutorService io = Executors.newSingleThreadExecutor(new CdnThreadFactory(1));

    public CdnCache(Context context) {
        root = new File(context.getNoBackupFilesDir(), "cdn-cache");
        filesDir = new File(root, "files");
        tmpDir = new File(root, "tmp");
        metaDir = new File(root, "meta");
        manifestFile = new File(root, "manifest.json");
        filesDir.mkdirs();
        tmpDir.mkdirs();
        metaDir.mkdirs();
        // A missing or unreadable manifest makes the background scan recount every file.
        final boolean manifestOk = readManifest();
        // Parts older than this instant belong to an earlier process; newer ones may be fills this
        // process has already started.
        final long createdAt = System.currentTimeMillis();
        io.execute(() -> startupScan(!manifestOk, createdAt));
    }

    private boolean readManifest() {
        try {
            String text = readText(manifestFile);
            if (text == null) return false;
            JSONObject m = new JSONObject(text);
            long used = m.getLong("bytesUsed");
            // A negative counter is taken as corrupt and forces a rescan.
            if (used < 0) return false;
            bytesUsed.set(used);
            quotaEnabled.set(m.optBoolean("quotaEnabled", true));
            return true;
        } catch (Exception e) {
            Log.w(TAG, "cache manifest unreadable, rescanning");
            return false;
        }
    }

    /** Drops part files left by an earlier process and, when the manifest was bad, recounts the files. */
    private void startupScan(boolean rescan, long createdAt) {
        File[] parts = tmpDir.listFiles();
        if (parts != null) {
            for (File f : parts) {
                if (f.getName().endsWith(".part") && f.lastModified() < createdAt) f.delete();
            }
        }
        if (rescan) {
            // Synchronized on this so the recount does not interleave with commitPart or purge.
            synchronized (this) {
                long sum = scan(filesDir, new ArrayList<>()).stream()
                        .mapToLong(new FileSizeFunction()).sum();
                bytesUsed.set(sum);
                writeManifest();
            }
        }
    }

    private static List<CachedFile> scan(File dir, List<CachedFile> out) {
        File[] children = dir.listFiles();
        if (children == null) return out;
        for (File f : children) {
            // Recurses into key subdirectories; a directory that cannot be listed gives null and
            // is skipped.
            if (f.isDirectory()) scan(f, out);
            else if (f.isFile()) out.add(new CachedFile(f, f.length()));
        }
        return out;
    }

    // ── keys, paths, types ──────────────────────────────────────────────────

    /**
     * Turns a request path or key into a relative key: no leading slash, no query or fragment,
     * '\' read as '/', empty and "." segments dropped. A ".." segment or a NUL gives "" (not
     * served, not stored). Never null.
     */
    public static String sanitizePath(String path) {
        if (path == null) return "";
        String p = path;
        // The query is cut first, then the fragment: "/img//./a.png?v=2#x" becomes "img/a.png",
        // and "a/../b" becomes "".
        int cut = p.indexOf('?');
        if (cut >= 0) p = p.substring(0, cut);
        cut = p.indexOf('#');
        if (cut >= 0) p = p.substring(0, cut);
        // The NUL check runs after the cuts, so a NUL only inside the query or fragment does not
        // reject the key.
        if (p.indexOf('\0') >= 0) return "";
        p = p.replace('\\', '/');
        StringBuilder sb = new StringBuilder(p.length());
        for (String seg : p.split("/")) {
            if (seg.isEmpty() || seg.equals(".")) continue;
            // Rejecting ".." outright keeps every key inside filesDir.
            if (seg.equals("..")) return "";
            if (sb.length() > 0) sb.append('/');
            sb.append(seg);
        }
        return sb.toString();
    }

    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[][] types = {
                {"js", "application/javascript"}, {"mjs", "application/javascript"},
                {"json", "application/json"}, {"wasm", "application/wasm"},
                {"css", "text/css"}, {"html", "text/html"}, {"htm", "text/html"},
                {"txt", "text/plain"}, {"atlas", "text/plain"}, {"fnt", "text/plain"},
                {"png", "image/png"}, {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"},
                {"gif", "image/gif"}, {"webp", "image/webp"}, {"svg", "image/svg+xml"},
                {"ico", "image/x-icon"}, {"mp3", "audio/mpeg"}, {"ogg", "audio/ogg"},
                {"wav", "audio/wav"}, {"m4a", "audio/mp4"}, {"ttf", "font/ttf"},
                {"otf", "font/otf"}, {"woff", "font/woff"}, {"woff2", "font/woff2"},
                {"zip", "application/zip"},
        };
        for (String[] t : types) MIME.put(t[0], t[1]);
    }

    /** The MIME type served for a key, from its extension; never null. */
    public static String mimeTypeOf(String key) {
        if (key == null) return "application/octet-stream";
        String name = key;
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        name = name.substring(name.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        // A file named ver.php is served as JSON in any directory.
        if (name.equals("ver.php")) return "application/json";
        int dot = name.lastIndexOf('.');
        // No dot, or a trailing dot as in "file.", gives the generic type.
        if (dot < 0 || dot == name.length() - 1) return "application/octet-stream";
        String ext = name.substring(dot + 1);
        String type = MIME.get(ext);
        if (type != null) return type;
        // The platform map is asked only for extensions missing from the table; any error from it
        // falls back to the generic type.
        try {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        } catch (Throwable ignored) {
            type = null;
        }
        return type != null ? type : "application/octet-stream";
    }

    public File fileFor(String key) {
        // A rejected key sanitizes to "" and maps to filesDir itself, which isFile() then refuses.
        return new File(filesDir, sanitizePath(key));
    }

    public boolean contains(String key) {
        return !sanitizePath(key).isEmpty() && fileFor(key).isFile();
    }

    /** Like contains; a hit also marks the file as recently used for eviction. */
    public boolean isCached(String key) {
        if (sanitizePath(key).isEmpty()) return false;
        File f = fileFor(key);
        if (!f.isFile()) return false;
        // Eviction orders by modification time, so touching the file on a hit makes it the newest.
        f.setLastModified(System.currentTimeMillis());
        return true;
    }

    public InputStream openCached(String key) throws IOException {
        return new BufferedInputStream(new FileInputStream(fileFor(key)), 64 * 1024);
    }

    // ── parts ───────────────────────────────────────────────────────────────

    public File partFile(String key, String tmpId) {
        // The name is the first 16 hex digits of the key's SHA-1 plus tmpId, so fills of one key
        // with different tmpIds never share a part.
        return new File(tmpDir, sha1Hex(sanitizePath(key)).substring(0, 16) + "-" + tmpId + ".part");
    }

    /** Moves a finished part into place (replacing an older copy) and counts its bytes. */
    public synchronized boolean commitPart(String key, String tmpId) {
        File part = partFile(key, tmpId);
        if (!part.isFile()) return false;
        if (sanitizePath(key).isEmpty()) return false;
        File target = fileFor(key);
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        // The old length is subtracted only when the delete succeeds, so the counter matches what
        // is on disk.
        if (target.isFile()) {
            long oldLen = target.length();
            if (target.delete()) bytesUsed.addAndGet(-oldLen);
        }
        // Read before the rename, while the part still exists under its own name.
        long newLen = part.length();
        if (!part.renameTo(target)) {
            Log.w(TAG, "commit failed " + key);
            return false;
        }
        bytesUsed.addAndGet(newLen);
        target.setLastModified(System.currentTimeMillis());
        writeManifest();
        long used = bytesUsed.get();
        if (quotaEnabled.get() && used > maxCacheBytes) {
            // Evicts the overshoot plus a tenth of the limit: with max 1000 MB and 1050 MB used,
            // 50 + 100 = 150 MB, leaving 900 MB.
            scheduleEviction(used - maxCacheBytes + maxCacheBytes / 10);
        }
        return true;
    }

    /** Deletes a part if it exists; a missing part is fine. */
    public void discardPart(String key, String tmpId) {
        File part = partFile(key, tmpId);
        if (part.exists()) part.delete();
    }

    // ── space ───────────────────────────────────────────────────────────────

    /**
     * Whether n more bytes may be stored: false when caching is suspended or the volume would
     * drop below minFreeBytes. When the cache would exceed maxCacheBytes, eviction down to 90 %
     * is scheduled and the answer is still true.
     */
    public boolean reserveSpace(long n) {
        if (!quotaEnabled.get()) return false;
        long free = freeBytes();
        // Example: with 200 MB free, n 100 MB and minFree 128 MB, 100 < 128, so the request is
        // refused.
        if (free - n < minFreeBytes) {
            Log.w(TAG, "low disk: free=" + free + " need=" + n + " minFree=" + minFreeBytes);
            return false;
        }
        long max = maxCacheBytes;
        // max is read once so the overshoot and the extra tenth use the same limit.
        long over = bytesUsed.get() + n - max;
        if (over > 0) scheduleEviction(over + max / 10);
        return true;
    }

    /** Bytes available to the app on the cache's volume. */
    public long freeBytes() {
        // Before root exists its parent is measured instead; with no file at all the result is 0,
        // which makes reserveSpace refuse.
        File f = root.exists() ? root : root.getParentFile();
        return f != null ? f.getUsableSpace() : 0L;
    }

    public void scheduleEviction(long bytesToEvict) {
        // Only one eviction is queued at a time; requests made while one is pending are dropped.
        if (!purgeRunning.compareAndSet(false, true)) return;
        try {
            io.execute(new EvictionTask(this, bytesToEvict));
        } catch (RejectedExecutionException e) {
            // If the executor refuses the task, the flag is cleared so a later request can try
            // again.
            purgeRunning.set(false);
        }
    }

    /** Deletes the least recently used files until bytesToEvict bytes are freed; ver/ver.php stays. */
    public synchronized void purge(long bytesToEvict) {
        List<CachedFile> files = scan(filesDir, new ArrayList<>());
        File keep = fileFor("ver/ver.php");
        // Times are captured once so the comparator stays consistent even if a file is touched
        // during the sort.
        final Map<File, Long> mtime = new HashMap<>();
        for (CachedFile c : files) mtime.put(c.file, c.file.lastModified());
        files.sort((x, y) -> Long.compare(mtime.get(x.file), mtime.get(y.file)));
        long freed = 0;
        List<CachedFile> remaining = new ArrayList<>();
        for (CachedFile c : files) {
            // Files whose delete fails stay in remaining and remain counted.
            if (freed < bytesToEvict && !c.file.equals(keep) && c.file.delete()) {
                freed += c.size;
                bytesUsed.addAndGet(-c.size);
            } else {
                remaining.add(c);
            }
        }
        removeEmptyDirs(filesDir);
        // The counter is reset to the sum of what remains, replacing any drift from earlier adds.
        bytesUsed.set(remaining.stream().mapToLong(new FileSizeFunction()).sum());
        writeManifest();
        Log.i(TAG, "evicted " + freed + " bytes, cache now " + bytesUsed.get());
    }

    private void removeEmptyDirs(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                removeEmptyDirs(f);
                String[] left = f.list();
                // Children are handled first, so a chain of empty directories collapses in one
                // pass.
                if (left != null && left.length == 0) f.delete();
            }
        }
    }

    public static void deleteRecursively(File file) {
        if (file == null) return;
        try {
            File[] children = file.isDirectory() ? file.listFiles() : null;
            // Contents go first because a non-empty directory cannot be deleted.
            if (children != null) for (File c : children) deleteRecursively(c);
            file.delete();
        } catch (Throwable t) {
            Log.w(TAG, "delete failed " + file, t);
        }
    }

    // ── manifest and meta files ─────────────────────────────────────────────

    /** Persists bytesUsed and quotaEnabled to manifest.json. */
    public void writeManifest() {
        try {
            JSONObject m = new JSONObject();
            m.put("v", 1);
            m.put("bytesUsed", bytesUsed.get());
            m.put("quotaEnabled", quotaEnabled.get());
            m.put("savedAt", System.currentTimeMillis());
            writeAtomically(manifestFile, m.toString());
        } catch (Exception e) {
            Log.w(TAG, "manifest write failed", e);
        }
    }

    /** A meta file's text, or null when it does not exist or cannot be read. */
    public String readMeta(String name) {
        try {
            return readText(new File(metaDir, name));
        } catch (IOException e) {
            Log.w(TAG, "meta read failed " + name, e);
            return null;
        }
    }

    public void writeMeta(String name, String text) throws IOException {
        writeAtomically(new File(metaDir, name), text);
    }

    private static String readText(File f) throws IOException {
        if (!f.isFile()) return null;
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) >= 0) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void writeAtomically(File f, String text) throws IOException {
        File dir = f.getParentFile();
        if (dir != null) dir.mkdirs();
        // The thread id in the temp name keeps two threads writing the same file from sharing one
        // temp file.
        File tmp = new File(dir, f.getName() + "." + Thread.currentThread().getId() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // The rename swaps in the whole new text at once, so readers see the old file or the new
        // one, never a partial write.
        if (!tmp.renameTo(f)) {
            tmp.delete();
            throw new IOException("rename failed " + f);
        }
    }

    private static String sha1Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) sb.append(String.format(Locale.ROOT, "%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // The fallback is the string hash padded to 16 hex digits, still long enough for
            // partFile's substring(0, 16).
            return String.format(Locale.ROOT, "%016x", (long) s.hashCode());
        }
    }
}
