// Stand-in for Crashlytics event metadata (EventMetadata): session id, timestamp in seconds, extra keys.
package f7;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final long b;
    public final Map c;

    public c_2(String sessionId, long timestampSeconds, Map additionalKeys) {
        a = sessionId;
        b = timestampSeconds;
        c = additionalKeys;
    }
}
