/*
 * Runnable that continues a sign-in on the plugin. Kind 0 calls signInWhenGamesReady and any other
 * kind calls signInWithSdk, both with the pending call and the silent flag fixed at construction.
 */
package com.game.idlemurpg;

public final class PlayGamesBridgeFlagTask implements Runnable {
    public final PlayGamesBridgePlugin plugin;

    public final int kind;

    public final boolean isSilent;

    public final PendingSignIn pendingCall;

    public PlayGamesBridgeFlagTask(PlayGamesBridgePlugin plugin, PendingSignIn pendingCall, boolean isSilent, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.pendingCall = pendingCall;
        this.isSilent = isSilent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                plugin.signInWhenGamesReady(pendingCall,
                        isSilent);
                return;
            default:
                plugin.signInWithSdk(pendingCall,
                        isSilent);
                return;
        }
    }
}
