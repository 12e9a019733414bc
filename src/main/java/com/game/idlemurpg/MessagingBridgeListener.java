/*
 * Completion listener for topic requests that passes the task, event name and plugin call to the
 * plugin. Kind 0 routes to the unsubscribe callback, and any other kind routes to the subscribe
 * callback.
 */
package com.game.idlemurpg;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class MessagingBridgeListener implements OnCompleteListener {

    public final String eventName;
    public final com.getcapacitor.PluginCall call;

    public final int kind;

    public final MessagingBridgePlugin plugin;

    public MessagingBridgeListener(MessagingBridgePlugin plugin, String eventName, com.getcapacitor.PluginCall call, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.eventName = eventName;
        this.call = call;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                MessagingBridgePlugin.unsubscribeTopicCallback(plugin, eventName, call, task);
                return;
            default:
                MessagingBridgePlugin.subscribeTopicCallback(plugin, eventName, call, task);
                return;
        }
    }
}
