// Stand-in for okio's BufferedSource as returned by ResponseBody.source().
package okio;

import java.io.InputStream;

public final class BufferedSource {
    public final InputStream in;

    public BufferedSource(InputStream in) {
        this.in = in;
    }

    public InputStream inputStream() {
        return in;
    }
}
