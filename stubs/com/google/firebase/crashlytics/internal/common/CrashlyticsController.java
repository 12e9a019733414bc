// Stand-in for the Crashlytics controller: session, metadata, report writer, send-reports tasks.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.UUID;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;

public final class CrashlyticsController {
    /** User metadata: user id and custom keys. */
    public final j7.d_2 userMetadata;
    /** Report writer (the same store): recorded non-fatals. */
    public final j7.d_2 reportingCoordinator;
    /** Uncaught-exception handler state. */
    public final CrashlyticsUncaughtExceptionHandler crashHandler = new CrashlyticsUncaughtExceptionHandler();
    /** sendUnsentReports sets it TRUE. */
    public final TaskCompletionSource reportActionProvided = new TaskCompletionSource();
    /** Completes once the kept reports are sent. */
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /** File store (its c is the files directory; compile-only). */
    public j7.d_2 fileStore;
    /** The workers (common, disk write). */
    public final CrashlyticsWorkers crashlyticsWorkers;
    /** Data collection arbiter (h = the explicit-approval source). */
    public final DataCollection dataCollectionArbiter = new DataCollection();
    /** App-exception marker files (".ae" prefix). */
    public static final java.io.FilenameFilter APP_EXCEPTION_MARKER_FILTER = (dir, name) -> name.startsWith(".ae");

    public static final class DataCollection {
        public final TaskCompletionSource h = new TaskCompletionSource();
    }

    CrashlyticsController(CrashlyticsWorkers workers) {
        crashlyticsWorkers = workers;
        userMetadata = new j7.d_2(workers);
        reportingCoordinator = userMetadata;
        reportActionProvided.task.addOnSuccessListener(TaskExecutors.directExecutor, result -> {
            if (Boolean.TRUE.equals(result)) reportingCoordinator.markSent();
            unsentReportsHandled.trySetResult(null);
        });
    }

    /** The open session's id. */
    public String getCurrentSessionId() {
        return sessionId;
    }

    /** Closes sessions (a step of the SDK's startup); nothing to close here. */
    public void c(String sessionId, Boolean force) { }
}
