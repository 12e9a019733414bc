// Stand-in for Google Analytics measurement preferences (compile-only).
package runtime;

import java.util.concurrent.atomic.AtomicBoolean;

public class Preferences {
    public final AtomicBoolean backgrounded = new AtomicBoolean();
}
