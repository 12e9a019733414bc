// Stand-in for gRPC's in-use state tracker: compile-only.
package tracking;

import java.util.HashSet;

public class UsageTracker {
    public Object inUse = new HashSet<>();
}
