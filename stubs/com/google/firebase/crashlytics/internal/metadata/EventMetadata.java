// Stand-in for Crashlytics event metadata (EventMetadata): session id, timestamp in seconds, extra keys.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestampSeconds;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
