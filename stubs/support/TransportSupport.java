// Stand-in for Firebase datatransport support: an event encoder and an upload scheduler; compile-only.
package support;

import java.io.IOException;
import java.io.OutputStream;

public interface TransportSupport {
    void encode(Object value, OutputStream out) throws IOException;

    void schedule(com.google.android.datatransport.runtime.TransportContext target, int attempt, boolean force);
}
