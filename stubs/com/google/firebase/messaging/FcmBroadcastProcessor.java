// Stand-in for Firebase Messaging (FcmBroadcastProcessor): bindToMessagingService; compile-only, no task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import app.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {}

    public static Task bindToMessagingService(Context context, Intent intent, boolean highPriority) {
        // This gives null here, while the SDK returns a Task that completes once the service has
        // taken the intent.
        return null;
    }
}
