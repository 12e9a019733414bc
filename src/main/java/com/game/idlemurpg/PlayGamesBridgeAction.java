/*
 * Runnable that starts a Google sign-in on the plugin. Kind 0 runs interactiveGoogleSignInNow and
 * any other kind runs silentGoogleSignInNow, each receiving the PendingSignIn and plugin call
 * unchanged.
 */
package com.game.idlemurpg;

import com.getcapacitor.PluginCall;

public final class PlayGamesBridgeAction implements Runnable {

    public final PluginCall call;
    public final int kind;

    public final PendingSignIn pendingCall;

    public final PlayGamesBridgePlugin plugin;

    public PlayGamesBridgeAction(PlayGamesBridgePlugin plugin, PendingSignIn pendingCall, PluginCall call, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.pendingCall = pendingCall;
        this.call = call;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                plugin.interactiveGoogleSignInNow(pendingCall, call);
                return;
            default:
                plugin.silentGoogleSignInNow(pendingCall, call);
                return;
        }
    }
}
