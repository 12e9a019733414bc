// Stand-in for Firebase In-App Messaging's message display; compile-only.
package app.fiam.display;

import android.app.Activity;

public class MessageDisplay {
    public Object message;
    public com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks callbacks;

    public void removeView(Activity activity) {
    }
}
