// Stand-in for gRPC's keepalive backoff holder: compile-only.
package channel;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class Backoff {
    public static final Logger logger = Logger.getLogger(Backoff.class.getName());

    public final AtomicLong value = new AtomicLong();
    public String name;
}
