// Stand-in for Firebase In-App Messaging (x7.p_2 = FirebaseInAppMessaging, one state): c = messages suppressed.
package x7;

public class p_2 {
    public volatile boolean c;

    protected p_2() { }
}
