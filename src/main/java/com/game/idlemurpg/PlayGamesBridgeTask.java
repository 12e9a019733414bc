/*
 * Runnable that asks the plugin for the player of a pending sign-in. Kind 0 calls getPlayerOnUi
 * and any other kind calls getPlayerWhenReady.
 */
package com.game.idlemurpg;

public final class PlayGamesBridgeTask implements Runnable {
    public final int kind;

    public final PendingSignIn pendingCall;

    public final PlayGamesBridgePlugin plugin;

    public PlayGamesBridgeTask(PlayGamesBridgePlugin plugin, PendingSignIn pendingCall, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.pendingCall = pendingCall;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                plugin.getPlayerOnUi(pendingCall);
                return;
            default:
                plugin.getPlayerWhenReady(pendingCall);
                return;
        }
    }
}
