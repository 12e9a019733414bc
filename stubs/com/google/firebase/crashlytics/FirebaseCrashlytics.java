// Stand-in for Firebase Crashlytics: keeps log lines, custom keys, user id and recorded exceptions for tests.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** The Crashlytics core: its controller, metadata and workers hold what the app records. */
    public final CrashlyticsCore core = new CrashlyticsCore();
    /** setCrashlyticsCollectionEnabled; null = never set (the manifest default, on). */
    public volatile Boolean collectionEnabled;

    private FirebaseCrashlytics() { }

    /** The one instance. */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void log(String message) {
        core.logs.add(message);
    }

    /** Written as a non-fatal on the common worker. */
    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        core.crashlyticsWorkers.common.submit(new androidx.activity.TaskRunnable(core, throwable));
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public List<String> getLogs() {
        return new ArrayList<>(core.logs);
    }

    public Map<String, String> getCustomKeys() {
        return core.controller.userMetadata.customKeys();
    }

    public String getUserId() {
        return (String) ((java.util.concurrent.atomic.AtomicMarkableReference) core.controller.userMetadata.g).getReference();
    }

    public List<Throwable> getRecordedExceptions() {
        return core.controller.reportingCoordinator.recorded();
    }

    /** True once sendUnsentReports has run: the recorded exceptions count as sent. */
    public boolean unsentReportsSent() {
        return core.controller.unsentReportsHandled.task.isComplete();
    }

    /** Test reset: the next getInstance() starts with nothing recorded. */
    public static synchronized void reset() {
        instance = null;
    }
}
