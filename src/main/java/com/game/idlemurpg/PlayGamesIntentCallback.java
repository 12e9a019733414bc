/*
 * Serves two roles, so its fields are typed Object and cast on use. As a completion listener it
 * holds the plugin and a PendingSignIn and forwards to checkSignInComplete. As a continuation it
 * holds a Context and an Intent.
 */
package com.game.idlemurpg;

import android.content.Context;
import android.content.Intent;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskContinuation;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class PlayGamesIntentCallback implements OnCompleteListener, TaskContinuation {
    public final Object context;
    public final Object intent;

    public final boolean flag;

    public PlayGamesIntentCallback(Object context, Object intent, boolean flag) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public void onComplete(Task task) {
        ((PlayGamesBridgePlugin) context).checkSignInComplete(
                (PendingSignIn) intent, flag, task);
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        // On Android O or later, a result of 402 binds to the messaging service and maps that task
        // through CallbackAdapter kind 1 to 403; any other result, or an older platform, returns
        // the incoming task.
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()) == 402)
                ? FcmBroadcastProcessor.bindToMessagingService(context, intent, flag)
                        .continueWith(new executors.TaskExecutor(), new CallbackAdapter(1)) : task;
    }
}
