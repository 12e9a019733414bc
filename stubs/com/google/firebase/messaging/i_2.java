// Stand-in for Firebase Messaging (FcmBroadcastProcessor.bindToMessagingService, short name); compile-only, no task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import app.tasks.Task;

public final class i_2 {
    private i_2() {}

    public static Task a(Context context, Intent intent, boolean highPriority) {
        return null;
    }
}
