// Stand-in for okio's BufferedSource as returned by ResponseBody.source(): T() is inputStream().
package rc;

import java.io.InputStream;

public final class BodySource {
    public final InputStream in;

    public BodySource(InputStream in) {
        this.in = in;
    }

    public InputStream T() {
        return in;
    }
}
