// Stand-in for Firebase Crashlytics (CrashlyticsReportWithSessionId): session id and report file; compile-only.
package crashreports;

import java.io.File;

public class QueuedReport {
    public String sessionId;
    public File reportFile;
}
