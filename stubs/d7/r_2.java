// Stand-in for the Crashlytics controller (CrashlyticsController): session, metadata, report writer, send-reports tasks.
package d7;

import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.UUID;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;

public final class r_2 {
    /** User metadata: user id and custom keys. */
    public final j7.d_2 d;
    /** Report writer (the same store): recorded non-fatals. */
    public final j7.d_2 m;
    /** Uncaught-exception handler state. */
    public final CrashlyticsUncaughtExceptionHandler n = new CrashlyticsUncaughtExceptionHandler();
    /** reportActionProvided: sendUnsentReports sets it TRUE. */
    public final TaskCompletionSource p = new TaskCompletionSource();
    /** unsentReportsHandled: completes once the kept reports are sent. */
    public final TaskCompletionSource q = new TaskCompletionSource();
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /** File store (its c is the files directory; compile-only). */
    public j7.d_2 g;
    /** The workers (common, disk write). */
    public final CrashlyticsWorkers e_2;
    /** Data collection arbiter (h = the explicit-approval source). */
    public final DataCollection b = new DataCollection();
    /** App-exception marker files (".ae" prefix). */
    public static final java.io.FilenameFilter r = (dir, name) -> name.startsWith(".ae");

    public static final class DataCollection {
        public final TaskCompletionSource h = new TaskCompletionSource();
    }

    r_2(CrashlyticsWorkers workers) {
        e_2 = workers;
        d = new j7.d_2(workers);
        m = d;
        p.task.addOnSuccessListener(TaskExecutors.directExecutor, result -> {
            if (Boolean.TRUE.equals(result)) m.markSent();
            q.trySetResult(null);
        });
    }

    /** The open session's id. */
    public String f() {
        return sessionId;
    }

    /** Closes sessions (a step of the SDK's startup); nothing to close here. */
    public void c(String sessionId, Boolean force) { }
}
