// Stand-in for Firebase In-App Messaging's display callbacks interface; compile-only.
package app.fiam.model;

public interface DisplayCallbacks {
}
