/*
 * Starts an immediate Play update through MainActivity when an update check succeeds, and ends the
 * activity when the update screen reports anything other than RESULT_OK. One instance serves as
 * both the task success listener and the activity-result callback, and both paths act on the same
 * activity. Both paths first check com.bumptech.glide.f_2.a(activity) before touching the
 * activity.
 */
package com.game.idlemurpg;

import android.app.Activity;
import android.app.PendingIntent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateListener implements ActivityResultCallback, app.tasks.OnSuccessListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any throwable from the cast or the update calls is logged as a warning under the
     * MainActivity tag and not rethrown, so a failed check leaves the activity running.
     */
    @Override public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        try {
            // only while the activity is still usable
            if (com.bumptech.glide.f_2.a(activity)) {
                int availability = info.updateAvailability;
                // Availability 3 starts the immediate update at once, without the intent check
                // that availability 2 needs; other values do nothing.
                if (availability == 3) {
                    activity.startImmediateUpdate(info);
                    return;
                }
                if (availability == 2) {
                    // required update options must all be set
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    // With a null immediateUpdateIntent nothing is logged or started, and the
                    // method simply returns.
                    PendingIntent intent = info.immediateUpdateIntent;
                    if (intent != null) {
                        Log.i("MainActivity", "force update available versionCode=" + info.availableVersionCode);
                        activity.startImmediateUpdate(info);
                    }
                }
            }
            return;
        } catch (Throwable t) {
            Log.w("MainActivity", "onAppUpdateInfo", t);
            return;
        }
    }

    @Override public void onActivityResult(Object output) {
        ActivityResult activityResult=(ActivityResult)output;
        // Every result code except RESULT_OK, such as RESULT_CANCELED, is logged with its code,
        // and then the activity is finished if the check passes.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
          Log.w("MainActivity","force update cancelled/failed code="+activityResult.getResultCode());
          if (com.bumptech.glide.f_2.a(activity)) {
            activity.finish();
          }
        }
    }
}
