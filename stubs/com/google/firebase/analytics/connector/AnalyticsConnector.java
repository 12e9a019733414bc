// Stand-in for Firebase AnalyticsConnector: logEvent(origin, name, params), and registerAnalyticsConnectorListener gives a handle that registers event names; its listener hears triggered messages; compile-only.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.Set;

public interface AnalyticsConnector {
    interface AnalyticsConnectorHandle {
        void registerEventNames(Set<String> eventNames);
    }

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);
}
