package com.game.idlemurpg;

public final class MessagingTask implements Runnable {
    public final int kind;

    public final com.getcapacitor.v_2 pluginCall;

    public MessagingTask(com.getcapacitor.v_2 pluginCall, int kind) {
        this.kind = kind;
        this.pluginCall = pluginCall;
    }

    @Override
    public final void run() {
        // Kind 0 routes to the bridge plugin, and every other kind routes to the messaging
        // service.
        switch (kind) {
            case 0:
                MessagingBridgePlugin.notifyForegroundMessage(pluginCall);
                return;
            default:
                MurpgFirebaseMessagingService.forwardForegroundMessage(pluginCall);
                return;
        }
    }
}
