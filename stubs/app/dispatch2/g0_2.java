// Stand-in for Firebase's deferred analytics-connector handle (compile-only): m = the real handle once known, n = the no-op handle, l = event names waiting.
package app.dispatch2;

import java.util.HashSet;
import java.util.Set;

public final class g0_2 {
    public static final u6.a_2 n = names -> { };
    public u6.a_2 m;
    public Set<String> l = new HashSet<>();
}
