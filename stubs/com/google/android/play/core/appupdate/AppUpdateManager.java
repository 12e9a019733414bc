// Stand-in for Play Core's AppUpdateManager: a new device has no update; a test's own call can make an immediate update available.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

public final class AppUpdateManager {
    private static volatile int availableVersionCode;
    private static volatile PendingIntent updateIntent;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored; the real manager asks the Play Store service.
     */
    public AppUpdateManager(Context context) {
    }

    /** Every later check finds an update to versionCode whose immediate flow is started through intent. */
    public static void setUpdateAvailable(int versionCode, PendingIntent intent) {
        availableVersionCode = versionCode;
        updateIntent = intent;
    }

    public static void reset() {
        setUpdateAvailable(0, null);
    }

    /** A fresh info each call, delivered on the main thread. */
    public TaskImpl getAppUpdateInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        PendingIntent intent = updateIntent;
        AppUpdateInfo info = intent == null ? new AppUpdateInfo(0, 1, null) : new AppUpdateInfo(availableVersionCode, 2, intent);
        main.post(() -> source.setResult(info));
        return source.task;
    }
}
