// Stand-in for Firebase In-App Messaging's dismiss listener; compile-only.
package app.fiam;

public interface DismissListener {
    void dismiss();
}
