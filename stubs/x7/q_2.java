// Stand-in for a Firebase In-App Messaging event-type enum (compile-only).
package x7;

public enum q_2 {
    UNKNOWN
}
