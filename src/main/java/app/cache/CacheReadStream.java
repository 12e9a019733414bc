/*
 * Forwards every read and available call unchanged to the response body stream. Its only logic is
 * in close, which shuts the stream, then the response, and gives one permit back to the filler's
 * slots semaphore.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/** Pass-through of a response that is not stored; closing it closes the response and frees the fill slot once. */
public final class CacheReadStream extends InputStream {
    public final CdnFiller filler;
    public final InputStream upstream;
    public final Response resp;
    private boolean closed;

    public CacheReadStream(CdnFiller filler, InputStream upstream, Response resp) {
        this.filler = filler;
        this.upstream = upstream;
        this.resp = resp;
    }

    @Override
    public int read() throws IOException {
        return upstream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return upstream.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return upstream.available();
    }

    @Override
    public void close() throws IOException {
        // The flag is flipped under the lock so that repeated or concurrent close calls release
        // only one permit. A second release would add a permit that the semaphore never handed
        // out.
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        try {
            upstream.close();
        } catch (IOException ignored) {
        } finally {
            try {
                resp.close();
            } catch (Exception ignored) {
            }
            filler.slots.release();
        }
    }
}
