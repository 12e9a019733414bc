// Stand-in for Firebase In-App Messaging's display binding (display + activity); compile-only.
package app.fiam.display;

import android.app.Activity;

public class DisplayBinding {
    public com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay display;
    public Activity activity;
}
