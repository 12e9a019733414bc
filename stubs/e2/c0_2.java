// Stand-in for Play Billing's log transport holder (compile-only): m = transport unavailable, n = transport.
package e2;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    public boolean m;
    public Object n;
    public final List<Object> logged = new ArrayList<>();

    public c0_2(int unused) {
    }

    /** Sends one log entry; kept here, nothing is uploaded. */
    public void g(Object log) {
        if (!m) logged.add(log);
    }
}
