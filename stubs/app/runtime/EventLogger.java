// Stand-in for Firebase Analytics' event logger; compile-only.
package app.runtime;

import android.os.Bundle;

public class EventLogger {
    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
    }

    public void logEvent(long timeMillis, long elapsedRealtime, Bundle params, String origin, String name) {
    }
}
