// Stand-in for Play Core's ReviewManager: a review request succeeds with an info that shows nothing, unless a test's own call makes requests fail.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

import com.google.android.gms.common.api.Status;

public final class ReviewManager {
    private static volatile int requestError;
    /** How many review flows were launched. */
    public static volatile int launches;

    private final Handler main = new Handler(Looper.getMainLooper());

    public ReviewManager(Context context) {
    }

    /** Later requests fail with this review error code (e.g. -1 PLAY_STORE_NOT_FOUND); 0 lets them succeed. */
    public static void failRequests(int errorCode) {
        requestError = errorCode;
    }

    public static void reset() {
        requestError = 0;
        launches = 0;
    }

    /** Completes on the main thread with a review info, or fails with a ReviewException. */
    public TaskImpl requestReviewFlow() {
        TaskCompletionSource source = new TaskCompletionSource();
        int code = requestError;
        main.post(() -> {
            if (code == 0) {
                source.setResult(new f6.c_2(null, true));
            } else {
                String reason = h6.a_2.a.containsKey(code) ? (String) h6.a_2.a.get(code) : "";
                source.setException(new ReviewException(new Status(code, "Review Error(" + code + "): " + reason, null, null)));
            }
        });
        return source.task;
    }

    /** A no-op info (the only kind given here) shows no dialog; the task completes at once. */
    public TaskImpl launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Both arguments are ignored; the real flow starts a Play Store dialog over the activity.
        launches++;
        TaskCompletionSource source = new TaskCompletionSource();
        main.post(() -> source.setResult(null));
        return source.task;
    }
}
