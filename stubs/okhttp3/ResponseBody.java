// Stand-in for OkHttp's ResponseBody: the real response stream, its length and type.
package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

public final class ResponseBody implements Closeable {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBody(InputStream in, long contentLength, String contentType) {
        this.source = new BufferedSource(in);
        this.contentLength = contentLength;
        this.contentType = contentType;
    }

    /** -1 when unknown. */
    public long contentLength() {
        return contentLength;
    }

    public BufferedSource source() {
        return source;
    }

    /** The whole body in the charset of its Content-Type (UTF-8 by default); closes the body. */
    public String string() throws IOException {
        try (InputStream in = source.in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) >= 0) buf.write(b, 0, n);
            // Byte-order marks stay in the text here; OkHttp's string() picks the charset from a
            // leading BOM and strips it.
            return new String(buf.toByteArray(), charset());
        }
    }

    private Charset charset() {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    @Override
    public void close() {
        try {
            source.in.close();
        } catch (IOException ignored) {
        }
    }
}
