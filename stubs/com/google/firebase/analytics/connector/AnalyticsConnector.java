// Stand-in for Firebase Analytics connector (AnalyticsConnector, compile-only): registerAnalyticsConnectorListener gives a handle that registers event names.
package com.google.firebase.analytics.connector;

import java.util.Set;

public interface AnalyticsConnector {
    interface AnalyticsConnectorHandle {
        void registerEventNames(Set<String> eventNames);
    }

    interface AnalyticsConnectorListener {
    }

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);
}
