package com.game.idlemurpg;

public final class MessagingTask implements Runnable {
    public final int kind;

    public final com.getcapacitor.JSObject message;

    public MessagingTask(com.getcapacitor.JSObject message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        // Kind 0 delivers the event to the live plugin; every other kind is the messaging
        // service's post, which hands the message to the plugin.
        switch (kind) {
            case 0:
                MessagingBridgePlugin.notifyForegroundMessage(message);
                return;
            default:
                MessagingBridgePlugin.emitForegroundMessage(message);
                return;
        }
    }
}
