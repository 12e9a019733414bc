package com.game.idlemurpg;

public final class PlayGamesBridgeFlagTask implements Runnable {
    public final PlayGamesBridgePlugin plugin;

    public final int kind;

    public final boolean flag;

    public final PendingSignIn pendingCall;

    public PlayGamesBridgeFlagTask(PlayGamesBridgePlugin plugin, PendingSignIn pendingCall, boolean flag, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.pendingCall = pendingCall;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kind 0 waits for readiness before signing in, and any other kind authenticates directly
        // through the SDK.
        switch (kind) {
            case 0:
                plugin.signInWhenGamesReady(pendingCall,
                        flag);
                return;
            default:
                plugin.signInWithSdk(pendingCall,
                        flag);
                return;
        }
    }
}
