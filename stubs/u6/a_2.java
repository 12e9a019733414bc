// Stand-in for Firebase Analytics connector (AnalyticsConnectorHandle, compile-only): d registers event names.
package u6;

import java.util.Set;

public interface a_2 {
    void d(Set<String> eventNames);
}
