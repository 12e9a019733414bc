// Stand-in for Firebase In-App Messaging (FirebaseInAppMessaging = x7.p_2, one state): the suppression switch.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging extends x7.p_2 {
    private static FirebaseInAppMessaging instance;

    private FirebaseInAppMessaging() { }

    /** The same object as FirebaseApp's get(FirebaseInAppMessaging.class) (q6.g_2.c().b(x7.p_2.class)). */
    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) instance = new FirebaseInAppMessaging();
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        c = suppressed != null && suppressed;
    }

    public boolean areMessagesSuppressed() {
        return c;
    }

    /** Test reset: the next getInstance() starts unsuppressed. */
    public static synchronized void reset() {
        instance = null;
    }
}
