/*
 * Finishes a sign-out plugin call once credentials are cleared. Success and failure both resolve
 * the call, and a ClearCredentialException is only logged, so this code never rejects the caller.
 */
package com.game.idlemurpg;

import android.util.Log;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;

import com.getcapacitor.PluginCall;

public final class SignOutCallback implements CredentialManagerCallback {

    public final PluginCall call;

    public SignOutCallback(PluginCall call) {
        this.call = call;
    }

    @Override
    public final void onResult(Object obj) {
        finishSignOut();
    }

    @Override
    public final void onError(Object obj) {
        Log.w("PlayGamesBridge", "signOutGoogle",
                (ClearCredentialException) obj);
        finishSignOut();
    }

    public void finishSignOut() {
        call.resolve();
    }
}
