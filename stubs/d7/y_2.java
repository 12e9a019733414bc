// Stand-in for the Crashlytics uncaught-exception handler: e = "handling an uncaught exception".
package d7;

import java.util.concurrent.atomic.AtomicBoolean;

public final class y_2 {
    public final AtomicBoolean e = new AtomicBoolean(false);
}
