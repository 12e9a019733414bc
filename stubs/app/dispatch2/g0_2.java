// Stand-in for Firebase's deferred analytics-connector handle (compile-only): m = the real handle once known, n = the no-op handle, l = event names waiting.
package app.dispatch2;

import java.util.HashSet;
import java.util.Set;

public final class g0_2 {
    public static final com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle n = names -> { };
    public com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle m;
    public Set<String> l = new HashSet<>();
}
