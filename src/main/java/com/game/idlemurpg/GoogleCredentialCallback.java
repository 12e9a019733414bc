/*
 * Receives the outcome of a Credential Manager Google sign-in and settles the plugin call held by
 * a PendingSignIn. Both callbacks first release the cancellation signal, then reject with "No
 * activity" if the plugin is destroyed. A result is parsed and resolved. An error either restarts
 * with the unfiltered account picker or rejects with a chosen message. Settling goes through
 * PendingSignIn's completed flag, so a call already finished by another path is not settled twice.
 */
package com.game.idlemurpg;

import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Log;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class GoogleCredentialCallback implements CredentialManagerCallback {

    /**
     * Passed on only when falling back to the account picker; results and errors are delivered
     * through pendingCall.call.
     */
    public final PluginCall call;
    public final CancellationSignal cancellationSignal;

    public final PendingSignIn pendingCall;

    public final PlayGamesBridgePlugin plugin;

    /**
     * Chooses the rejection text when no credential was found.
     */
    public final boolean silent;

    /**
     * When set, a NoCredentialException restarts with the account picker instead of rejecting.
     */
    public final boolean fallbackToPicker;

    public GoogleCredentialCallback(PlayGamesBridgePlugin plugin, CancellationSignal cancellationSignal,
                                    PendingSignIn pendingCall, boolean fallbackToPicker, PluginCall call, boolean silent) {
        this.plugin = plugin;
        this.cancellationSignal = cancellationSignal;
        this.pendingCall = pendingCall;
        this.fallbackToPicker = fallbackToPicker;
        this.call = call;
        this.silent = silent;
    }

    @Override
    public final void onResult(Object obj) {
        GetCredentialResponse response = (GetCredentialResponse) obj;
        // Released before the destroyed check so it happens on every path, including the early
        // return.
        PlayGamesBridgePlugin.releaseCancel(plugin, cancellationSignal);
        JSObject result = null;
        if (PlayGamesBridgePlugin.isDestroyed(plugin)) {
            pendingCall.completeWithError(
                    PlayGamesBridgePlugin.getMainHandler(plugin), "No activity");
            return;
        }
        try {
            // Parsing happens before completion is claimed, so a parse exception still reaches
            // completeWithError, which makes its own claim.
            result = PlayGamesBridgePlugin.parseCredential(plugin, response.credential);
            Handler mainHandler = PlayGamesBridgePlugin.getMainHandler(plugin);
            // Losing this compare-and-set means the call was already settled elsewhere, so the
            // result is dropped.
            if (!pendingCall.completed.compareAndSet(false, true)) {
                return;
            }
            androidx.activity.TaskRunnable timeoutRunnable = pendingCall.timeoutRunnable;
            if (timeoutRunnable != null) {
                // Removes the scheduled timeout from the main handler once this path owns
                // completion.
                mainHandler.removeCallbacks(timeoutRunnable);
                pendingCall.timeoutRunnable = null;
            }
            pendingCall.call.resolve(result);
        } catch (Exception e) {
            Log.w("PlayGamesBridge", "parseGoogleCredential", e);
            pendingCall.completeWithError(
                    PlayGamesBridgePlugin.getMainHandler(plugin),
                    e.getMessage() != null ? e.getMessage() : "Google Sign-In failed");
        }
    }

    @Override
    public final void onError(Object obj) {
        GetCredentialException getCredentialException = (GetCredentialException) obj;
        PlayGamesBridgePlugin.releaseCancel(plugin, cancellationSignal);
        if (PlayGamesBridgePlugin.isDestroyed(plugin)) {
            pendingCall.completeWithError(
                    PlayGamesBridgePlugin.getMainHandler(plugin), "No activity");
            return;
        }
        // Both conditions are needed: other exceptions, or a missing credential with fallback off,
        // fall through to rejection.
        if (fallbackToPicker && getCredentialException instanceof NoCredentialException) {
            Log.i("PlayGamesBridge",
                    "No authorized Google credential; falling back to account picker");
            PlayGamesBridgePlugin.requestGoogleAccountUnfiltered(pendingCall, plugin, call);
            return;
        }
        String message = getCredentialException.getMessage();
        // With silent true, a NoCredentialException rejects with "Silent Google Sign-In failed (no
        // credential)"; any other exception with a null message gets "Google Sign-In failed".
        if (getCredentialException instanceof NoCredentialException) {
            message = silent
                    ? "Silent Google Sign-In failed (no credential)"
                    : "Google Sign-In canceled or no credential";
        }
        pendingCall.completeWithError(
                PlayGamesBridgePlugin.getMainHandler(plugin),
                message != null ? message : "Google Sign-In failed");
    }
}
