/*
 * Tests for the disk store CdnCache and for CacheTeeStream. They cover how keys are sanitized and
 * MIME types chosen, how part files are committed with a running byte count that a new instance
 * rebuilds from disk, how space is reserved and the oldest files evicted while the version file is
 * kept, and how a response body is copied into a part file as it is read. Each test gets a fresh
 * store on the Robolectric application and blocks on an empty task from the store's io executor
 * before using it.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import http.HeaderList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Semaphore;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** The disk store's rules that fills, hits, eviction and a later run rest on. */
@RunWith(RobolectricTestRunner.class)
public class CdnCacheTest {
    CdnCache store;

    @Before
    public void newStore() throws Exception {
        store = new CdnCache(RuntimeEnvironment.getApplication());
        store.io.submit(() -> { }).get(); // startup scan done
    }

    @Test
    public void keysAndMimeTypes() {
        // The leading slash, the query and the fragment are all dropped from the key.
        assertEquals("ver/0/img/a.png", CdnCache.sanitizePath("/ver/0/img/a.png?x=1#f"));
        // A leading "./", doubled slashes and backslashes all become single forward slashes.
        assertEquals("a/b/c", CdnCache.sanitizePath("./a//b\\c"));
        // A path whose ".." climbs above the root gives an empty key instead of a path outside the
        // store, with either kind of slash.
        assertEquals("", CdnCache.sanitizePath("img/../../etc/passwd"));
        assertEquals("", CdnCache.sanitizePath("..\\x"));
        assertEquals("", CdnCache.sanitizePath(null));
        // contains refuses such a key rather than looking outside the store.
        assertFalse(store.contains("a/../.."));

        // The extension is matched without regard to case, ".php" maps to JSON, a query after the
        // extension is ignored, and no extension falls back to octet-stream.
        assertEquals("application/javascript", CdnCache.mimeTypeOf("ver/0/APP.JS"));
        assertEquals("application/json", CdnCache.mimeTypeOf("ver/ver.php"));
        assertEquals("image/png", CdnCache.mimeTypeOf("img/a.png?v=2"));
        assertEquals("application/octet-stream", CdnCache.mimeTypeOf("img/noext"));
    }

    @Test
    public void partsCommitByRenameAndCountBytes() throws Exception {
        part("img/a.png", "1", 10);
        assertTrue(store.commitPart("img/a.png", "1"));
        assertTrue(store.contains("img/a.png"));
        // After a successful commit the part file no longer exists, so the commit moves the part
        // rather than copying it.
        assertFalse(store.partFile("img/a.png", "1").exists());
        part("img/a.png", "2", 4); // replaces the older copy
        assertTrue(store.commitPart("img/a.png", "2"));
        assertEquals(4, store.fileFor("img/a.png").length());
        // The count is 4, not 14: replacing the key takes the old copy's 10 bytes off the total.
        assertEquals(4, store.bytesUsed.get());
        assertFalse(store.commitPart("img/c.png", "3")); // no part
        // partFile still yields a writable file for a traversal key, but the commit refuses it,
        // and discardPart is what removes it.
        part("../x", "4", 3);
        assertFalse(store.commitPart("../x", "4"));
        store.discardPart("../x", "4");
        store.discardPart("img/c.png", "5"); // missing part is fine
        // The empty temp directory shows that the discard of the traversal key left nothing
        // behind.
        assertEquals(0, store.tmpDir.list().length);
        assertEquals(4, store.bytesUsed.get());
        // a later process finds the file and its count
        CdnCache next = new CdnCache(RuntimeEnvironment.getApplication());
        next.io.submit(() -> { }).get();
        assertEquals(4, next.bytesUsed.get());
        assertTrue(next.contains("img/a.png"));
    }

    @Test
    public void reserveSpaceRefusesLowDiskAndEvictsOldestButVersionFile() throws Exception {
        // Free space can never cover this minimum, so the reservation is refused.
        store.minFreeBytes = Long.MAX_VALUE / 2;
        assertFalse(store.reserveSpace(1));
        store.minFreeBytes = 0;
        store.quotaEnabled.set(false);
        assertFalse(store.reserveSpace(1));
        store.quotaEnabled.set(true);

        // The three 300-byte files get timestamps 30, 20 and 10 seconds old in key order, so
        // ver.php is the oldest and img/new.png the newest.
        long now = System.currentTimeMillis();
        String[] keys = {"ver/ver.php", "img/old.png", "img/new.png"};
        for (int i = 0; i < keys.length; i++) {
            part(keys[i], "t", 300);
            assertTrue(store.commitPart(keys[i], "t"));
            store.fileFor(keys[i]).setLastModified(now - 30_000 + i * 10_000);
        }
        store.maxCacheBytes = 1000;
        // ver.php is oldest but kept, so img/old.png goes first; that leaves 600 bytes, and
        // eviction is expected to stop there with img/new.png kept.
        assertTrue(store.reserveSpace(200)); // 900 + 200 > 1000: evict to 90 %
        // Eviction runs on the io executor, so the checks wait for it first.
        store.io.submit(() -> { }).get();
        assertTrue(store.contains("ver/ver.php"));
        assertFalse(store.contains("img/old.png"));
        assertTrue(store.contains("img/new.png"));
        assertEquals(600, store.bytesUsed.get());
        assertFalse(store.purgeRunning.get());
    }

    @Test
    public void teeCommitsOnlyCompleteNonHtmlBodies() throws Exception {
        byte[] png = new byte[100];
        for (int i = 0; i < png.length; i++) png[i] = (byte) i;
        byte[] html = "<!DOCTYPE html><html><head><title>Error</title></head><body>not found</body></html>"
                .getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(png, tee("img/a.png", png, 100));
        assertArrayEquals(png, Files.readAllBytes(store.fileFor("img/a.png").toPath()));
        // The HTML error page still reaches the reader but is not stored under the image key.
        assertArrayEquals(html, tee("img/e.png", html, html.length)); // served, not stored
        assertFalse(store.contains("img/e.png"));
        // The declared length is 200 but only 100 bytes arrive, so the body counts as incomplete
        // and is not committed.
        tee("img/short.png", png, 200); // length mismatch
        assertFalse(store.contains("img/short.png"));
        // Neither rejected body leaves its part file behind.
        assertEquals(0, store.tmpDir.list().length);
        assertEquals(100, store.bytesUsed.get());
    }

    /** Reads a response through the tee to the end, closes it twice; the fill slot comes back once. */
    byte[] tee(String key, byte[] body, long length) throws Exception {
        Semaphore slots = new Semaphore(0);
        // The declared length is passed separately from the bytes, so a caller can fake a
        // truncated body.
        Response resp = new Response(null, 200, "OK", new HeaderList(new String[0]),
                new ResponseBody(new ByteArrayInputStream(body), length, null));
        // The tee reads the body stream and writes into the part file for temp id "t"; the store,
        // key and slot semaphore let it commit or discard when it is closed.
        CacheTeeStream in = new CacheTeeStream(resp.body.source().inputStream(), new FileOutputStream(store.partFile(key, "t")),
                resp, key, "t", store, slots);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] b = new byte[16];
        // Reads in 16-byte chunks until end of stream and keeps exactly what reached the caller.
        for (int n; (n = in.read(b, 0, b.length)) >= 0; ) got.write(b, 0, n);
        in.close();
        // A second close must not release another permit, or the check below would see 2.
        in.close();
        assertEquals(1, slots.availablePermits());
        return got.toByteArray();
    }

    /**
     * Writes a zero-filled part file of the given size, standing for a finished download that is
     * not yet committed.
     */
    void part(String key, String tmpId, int size) throws Exception {
        File f = store.partFile(key, tmpId);
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[size]);
        }
    }
}
