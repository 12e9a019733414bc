// Stand-in for Firebase In-App Messaging's display (the message shown and its callbacks); compile-only.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

public class FirebaseInAppMessagingDisplay {
    public Object inAppMessage;
    public com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks callbacks;

    /**
     * This does nothing here, while the SDK's version takes the shown message's view off the
     * screen.
     */
    public void removeDisplayedFiam(Activity activity) {
    }
}
