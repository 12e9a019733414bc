// Stand-in for the Crashlytics uncaught-exception handler (CrashlyticsUncaughtExceptionHandler).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsUncaughtExceptionHandler {
    public final AtomicBoolean isHandlingException = new AtomicBoolean(false);
}
