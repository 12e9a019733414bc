/*
 * Forwards task callbacks to the plugin together with the PendingSignIn it was built with, so one
 * instance can serve as success, failure and completion listener. A success result is cast to
 * Player before being passed to onPlayerLoaded.
 */
package com.game.idlemurpg;

import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;

import com.google.android.gms.games.Player;

public final class PlayGamesBridgeListener implements OnCompleteListener, OnSuccessListener, OnFailureListener {
    public final PendingSignIn pendingCall;

    public final PlayGamesBridgePlugin plugin;

    public PlayGamesBridgeListener(PlayGamesBridgePlugin plugin, PendingSignIn pendingCall) {
        this.plugin = plugin;
        this.pendingCall = pendingCall;
    }

    @Override
    public void onSuccess(Object obj) {
        plugin.onPlayerLoaded(pendingCall, (Player) obj);
    }

    @Override
    public void onComplete(Task task) {
        plugin.signInCompleteHandler(pendingCall, task);
    }

    @Override
    public void onFailure(Exception exc) {
        plugin.onPlayerLoadFailed(pendingCall, exc);
    }
}
