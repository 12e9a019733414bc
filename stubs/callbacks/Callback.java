// Stand-in for a Firebase In-App Messaging callback marker; compile-only.
package callbacks;

public interface Callback {
}
