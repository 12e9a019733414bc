// Stand-in for the Crashlytics core (CrashlyticsCore): workers, controller and the log lines.
package d7;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class w_2 {
    /** Workers (common, disk write); they run tasks inline. */
    public final CrashlyticsWorkers o = new CrashlyticsWorkers();
    /** The controller (CrashlyticsController). */
    public final r_2 g = new r_2(o);
    /** Log lines, oldest first. */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
}
