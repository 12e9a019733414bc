/*
 * Tracks one in-flight sign-in: the plugin call to settle, a flag that lets only the first
 * completion act, and a scheduled timeout to cancel when the call is settled.
 */
package com.game.idlemurpg;

import android.os.Handler;

import com.getcapacitor.PluginCall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingSignIn {
    public final PluginCall call;
    public final AtomicBoolean completed = new AtomicBoolean(false);

    public androidx.activity.TaskRunnable timeoutRunnable;

    public PendingSignIn(PluginCall call) {
        this.call = call;
    }

    /**
     * A null message becomes "Play Games error". The handler must be the one the timeout was
     * posted to, because removeCallbacks only clears its own queue.
     */
    public final void completeWithError(Handler mainHandler, String message) {
        if (!completed.compareAndSet(false, true)) {
            return;
        }
        androidx.activity.TaskRunnable pendingTimeout = timeoutRunnable;
        if (pendingTimeout != null) {
            mainHandler.removeCallbacks(pendingTimeout);
            timeoutRunnable = null;
        }
        String msg = message != null ? message : "Play Games error";
        call.reject(msg, null, null);
    }
}
