// Stand-in for Play Core's AppUpdateManager: a new device has no update; a test's own call can make an immediate update available.
package c6;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

public final class d_2 {
    private static volatile int availableVersionCode;
    private static volatile PendingIntent updateIntent;

    private final Handler main = new Handler(Looper.getMainLooper());

    public d_2(Context context) {
    }

    /** Every later check finds an update to versionCode whose immediate flow is started through intent. */
    public static void setUpdateAvailable(int versionCode, PendingIntent intent) {
        availableVersionCode = versionCode;
        updateIntent = intent;
    }

    public static void reset() {
        setUpdateAvailable(0, null);
    }

    /** getAppUpdateInfo: a fresh info each call, delivered on the main thread. */
    public TaskImpl a() {
        TaskCompletionSource source = new TaskCompletionSource();
        PendingIntent intent = updateIntent;
        a_2 info = intent == null ? new a_2(0, 1, null) : new a_2(availableVersionCode, 2, intent);
        main.post(() -> source.setResult(info));
        return source.task;
    }
}
