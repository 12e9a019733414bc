/*
 * Sits between a response body and its reader, copying each chunk read into the part file. The
 * first 64 bytes are buffered for an HTML check, and an HTML prefix or a write failure abandons
 * the copy while reading goes on. At end of stream, end() either commits or discards the part.
 * Calling close() earlier discards the unfinished part. close() then shuts upstream and the
 * response and releases one slot permit. State is guarded by the instance lock, and closed is
 * volatile for the unlocked check in read.
 */
package app.cache;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Semaphore;

import okhttp3.Response;

/**
 * Serves the response bytes to the reader and writes them to the part file. At the end of the
 * stream the part is committed when it is complete and does not start like an HTML page;
 * otherwise it is discarded. Closing frees the fill slot exactly once.
 */
public final class CacheTeeStream extends InputStream {
    public final InputStream upstream;
    public final FileOutputStream out;
    public final Response resp;
    public final String key;
    public final String tmpId;
    public final CdnCache store;
    public final Semaphore slots;
    /** Content-Length of the response, negative when unknown. */
    public final long expected;

    private final byte[] head = new byte[64];
    private int headLen;
    private boolean headChecked;
    private boolean abandoned;
    private boolean outClosed;
    private boolean ended;
    private boolean committed;
    private long written;
    private volatile boolean closed;

    public CacheTeeStream(InputStream upstream, FileOutputStream out, Response resp, String key,
            String tmpId, CdnCache store, Semaphore slots) {
        this.upstream = upstream;
        this.out = out;
        this.resp = resp;
        this.key = key;
        this.tmpId = tmpId;
        this.store = store;
        this.slots = slots;
        // A missing response or body counts as unknown length (-1), which end() treats as
        // complete.
        this.expected = resp != null && resp.body != null ? resp.body.contentLength() : -1L;
    }

    @Override
    public int read() throws IOException {
        // Loops because the array read may return 0. Only -1 or a real byte ends the loop, and the
        // byte is masked into 0..255.
        byte[] one = new byte[1];
        int n;
        do {
            n = read(one, 0, 1);
        } while (n == 0);
        return n < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (closed) throw new IOException("stream closed");
        // The upstream read runs outside the lock so that close() from another thread is not held up.
        int n = upstream.read(b, off, len);
        synchronized (this) {
            if (n < 0) {
                // End of stream after close() does nothing, because close() has already discarded
                // the part.
                if (!closed) end();
                return -1;
            }
            if (n > 0 && !abandoned && !closed) tee(b, off, n);
        }
        return n;
    }

    private void tee(byte[] b, int off, int n) {
        if (!headChecked) {
            // Copies only what still fits in the 64-byte head buffer. For example, with 60 bytes
            // held and a 10-byte chunk, 4 are taken and the check runs.
            int take = Math.min(n, head.length - headLen);
            System.arraycopy(b, off, head, headLen, take);
            headLen += take;
            if (headLen == head.length) checkHead();
        }
        if (!abandoned) {
            try {
                out.write(b, off, n);
                written += n;
            } catch (IOException e) {
                String m = String.valueOf(e.getMessage());
                // A full disk also clears the store's quotaEnabled flag, so reserveSpace refuses
                // later fills as well as this one.
                if (m.contains("ENOSPC") || m.contains("No space")) store.quotaEnabled.set(false);
                Log.w("CdnCache", "cache write failed " + key + ": " + e.getMessage());
                abandon();
            }
        }
    }

    @Override
    public int available() throws IOException {
        return closed ? 0 : upstream.available();
    }

    /** An HTML page served with 2xx (an error page) is passed on but never stored. */
    private void checkHead() {
        headChecked = true;
        if (CdnFiller.looksLikeHtml(headLen, head)) {
            Log.w("CdnCache", "HTML body for " + key + ", not cached");
            abandon();
        }
    }

    private void abandon() {
        abandoned = true;
        closeOut();
    }

    private void closeOut() {
        if (outClosed) return;
        outClosed = true;
        try {
            out.close();
        } catch (IOException e) {
            // A failed close may leave the part unflushed, so the copy is marked abandoned and
            // end() will discard it.
            abandoned = true;
        }
    }

    private void end() {
        if (ended) return;
        ended = true;
        // Bodies shorter than 64 bytes never filled the head buffer, so the check runs here on
        // whatever arrived.
        if (!headChecked && !abandoned) checkHead();
        closeOut();
        // When the length is known, e.g. 1000 bytes expected but 800 written, the part is
        // discarded as truncated. written counts only bytes actually copied.
        boolean complete = expected <= 0 || written == expected;
        if (!abandoned && complete) {
            committed = store.commitPart(key, tmpId);
        }
        if (!committed) {
            store.discardPart(key, tmpId);
        } else {
            Log.d("CdnCache", "stored " + key + " (" + written + " bytes)");
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this) {
            if (closed) return;
            closed = true;
            // Closed before the end of the stream means the copy is incomplete, so the part is
            // dropped rather than committed.
            if (!ended) {
                ended = true;
                closeOut();
                store.discardPart(key, tmpId);
            }
        }
        try {
            upstream.close();
        } catch (IOException ignored) {
        } finally {
            try {
                resp.close();
            } catch (Exception ignored) {
            }
            slots.release();
        }
    }
}
