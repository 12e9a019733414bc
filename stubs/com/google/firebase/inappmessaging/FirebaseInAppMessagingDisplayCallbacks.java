// Stand-in for Firebase In-App Messaging's display callbacks interface and its dismiss type; compile-only.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        AUTO, CLICK, SWIPE
    }
}
