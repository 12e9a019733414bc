// Stand-in for OkHttp's ResponseBody (short name rc.x_2): the real response stream, its length and type.
package rc;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class x_2 implements Closeable {
    public final String contentType;
    public final long contentLength;
    public final BodySource source;

    public x_2(InputStream in, long contentLength, String contentType) {
        this.source = new BodySource(in);
        this.contentLength = contentLength;
        this.contentType = contentType;
    }

    /** contentLength(): -1 when unknown. */
    public long a() {
        return contentLength;
    }

    /** source() */
    public BodySource c() {
        return source;
    }

    /** string(): the whole body in the charset of its Content-Type (UTF-8 by default); closes the body. */
    public String d() throws IOException {
        try (InputStream in = source.in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) >= 0) buf.write(b, 0, n);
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
