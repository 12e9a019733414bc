// Stand-in for Crashlytics rollouts state (RolloutsState): compile-only.
package f7;

import java.util.List;

public final class h {
    public String a;
    public List b;

    /** Updates the rollouts of a session. */
    public void i(String sessionId, List rollouts) {
        a = sessionId;
        b = rollouts;
    }
}
