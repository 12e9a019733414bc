// Stand-in for Firebase In-App Messaging's display callbacks implementation; compile-only.
package app.dispatch2;

public class DisplayCallbacksImpl implements app.fiam.model.DisplayCallbacks {
    public void messageDismissed(app.fiam.model.DismissType type) {
    }
}
