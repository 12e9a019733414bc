// Stand-in for Firebase In-App Messaging's dismiss type; compile-only.
package app.fiam.model;

public enum DismissType {
    AUTO, CLICK, SWIPE
}
