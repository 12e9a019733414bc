package app.cache;

import java.io.InputStream;

/** One asset ready to serve: its stream, MIME type, length (negative = unknown) and whether it came from disk. */
public final class CacheEntry {
    public final InputStream stream;
    public final String mime;
    public final long length;
    public final boolean hit;

    public CacheEntry(InputStream stream, String mime, long length, boolean hit) {
        this.stream = stream;
        // A null type falls back to the generic binary type, so mime is never null.
        this.mime = mime != null ? mime : "application/octet-stream";
        this.length = length;
        this.hit = hit;
    }
}
