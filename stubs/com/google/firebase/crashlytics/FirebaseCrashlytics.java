// Stand-in for Firebase Crashlytics: keeps log lines, custom keys, user id and recorded exceptions for tests.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** The Crashlytics core: its controller, metadata and workers hold what the app records. */
    public final d7.w_2 core = new d7.w_2();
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
        core.o.common.submit(new androidx.activity.TaskRunnable(core, throwable));
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public List<String> getLogs() {
        return new ArrayList<>(core.logs);
    }

    public Map<String, String> getCustomKeys() {
        return core.g.d.customKeys();
    }

    public String getUserId() {
        return (String) ((java.util.concurrent.atomic.AtomicMarkableReference) core.g.d.g).getReference();
    }

    public List<Throwable> getRecordedExceptions() {
        return core.g.m.recorded();
    }

    /** True once sendUnsentReports has run: the recorded exceptions count as sent. */
    public boolean unsentReportsSent() {
        return core.g.q.task.isComplete();
    }

    /** Test reset: the next getInstance() starts with nothing recorded. */
    public static synchronized void reset() {
        instance = null;
    }
}
