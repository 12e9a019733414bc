// Stand-in for Firebase Crashlytics (CrashlyticsReportWithSessionId): session id and report file; compile-only.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsReportWithSessionId {
    public String sessionId;
    public File reportFile;
}
