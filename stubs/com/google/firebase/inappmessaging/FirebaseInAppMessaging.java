// Stand-in for Firebase In-App Messaging: the suppression switch.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    /** True while messages are suppressed. */
    public volatile boolean messagesSuppressed;

    private FirebaseInAppMessaging() { }

    /** The same object as FirebaseApp's get(FirebaseInAppMessaging.class). */
    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) instance = new FirebaseInAppMessaging();
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed != null && suppressed;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    /** Test reset: the next getInstance() starts unsuppressed. */
    public static synchronized void reset() {
        instance = null;
    }
}
