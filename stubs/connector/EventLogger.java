// Stand-in for Crashlytics' analytics event logger (log(bundle)); compile-only.
package connector;

import android.os.Bundle;

public interface EventLogger {
    void log(Bundle params);
}
