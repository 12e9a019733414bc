// Stand-in for Firebase Crashlytics (FirebaseCrashlytics = z6.b_2, one state): the long names and readers for tests.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics extends z6.b_2 {

    /** Made only by z6.b_2.a(); use getInstance(). */
    public FirebaseCrashlytics() { }

    public static FirebaseCrashlytics getInstance() {
        return (FirebaseCrashlytics) z6.b_2.a();
    }

    public void log(String message) {
        b(message);
    }

    public void recordException(Throwable throwable) {
        c(throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public List<String> getLogs() {
        return new ArrayList<>(a.logs);
    }

    public Map<String, String> getCustomKeys() {
        return a.g.d.customKeys();
    }

    public String getUserId() {
        return (String) ((java.util.concurrent.atomic.AtomicMarkableReference) a.g.d.g).getReference();
    }

    public List<Throwable> getRecordedExceptions() {
        return a.g.m.recorded();
    }

    /** True once sendUnsentReports has run: the recorded exceptions count as sent. */
    public boolean unsentReportsSent() {
        return a.g.q.task.isComplete();
    }
}
