// Stand-in for the Crashlytics core: workers, controller and the log lines.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsCore {
    /** Workers (common, disk write); they run tasks inline. */
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
    public final CrashlyticsController controller = new CrashlyticsController(crashlyticsWorkers);
    /** Log lines, oldest first. */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
}
