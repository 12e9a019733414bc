// Stand-in for Firebase In-App Messaging (InAppMessage type, compile-only).
package l8;

public class h {
}
