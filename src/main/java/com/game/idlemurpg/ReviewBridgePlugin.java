package com.game.idlemurpg;

import android.app.Activity;
import android.util.Log;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Capacitor plugin bridging the Play in-app review flow to the web layer.
 */
@CapacitorPlugin(name = "ReviewBridge")
public class ReviewBridgePlugin extends Plugin {

    private static final String TAG = "ReviewBridge";

    /**
     * Asks Play for a review flow; ReviewFlowListener hands the finished request to
     * onReviewFlowComplete.
     */
    @PluginMethod
    public void requestReview(PluginCall call) {
        try {
            ReviewManager manager = new ReviewManager(getContext());
            // The listener carries the plugin, call and manager so that onReviewFlowComplete can
            // reach them.
            manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this, call, manager, 0));
        } catch (Exception e) {
            Log.w(TAG, "requestReview", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "requestReview failed", null, e);
        }
    }

    /**
     * Launches the flow when the request succeeded. Play does not say whether a review was shown,
     * so the call resolves once the flow has finished; a failed request rejects it.
     */
    public static void onReviewFlowComplete(ReviewBridgePlugin plugin, PluginCall call, ReviewManager manager, app.tasks.Task task) {
        try {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                // Without an exception or message, a fixed text is sent. The rejection carries no
                // code.
                call.reject(e != null && e.getMessage() != null ? e.getMessage() : "Review flow unavailable", null, e);
                return;
            }
            Activity activity = plugin.getActivity();
            // Launching needs an activity that exists and is neither finishing nor destroyed.
            // Otherwise the call is rejected without a launch.
            if (!com.bumptech.glide.f_2.a(activity)) {
                call.reject("No activity", null, null);
                return;
            }
            // Resolves on completion whatever the outcome, with no result data.
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(done -> call.resolve());
        } catch (Exception e) {
            Log.w(TAG, "launchReviewFlow", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "launchReviewFlow failed", null, e);
        }
    }
}
