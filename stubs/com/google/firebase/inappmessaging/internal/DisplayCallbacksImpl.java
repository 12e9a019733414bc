// Stand-in for Firebase In-App Messaging's display callbacks implementation; compile-only.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    /**
     * This does nothing and returns nothing here, while the SDK's method records the dismissal and
     * returns a Task.
     */
    public void messageDismissed(InAppMessagingDismissType type) {
    }
}
