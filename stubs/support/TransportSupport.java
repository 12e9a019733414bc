// Stand-in for Firebase datatransport support: an event encoder; compile-only.
package support;

import java.io.IOException;
import java.io.OutputStream;

public interface TransportSupport {
    void encode(Object value, OutputStream out) throws IOException;
}
