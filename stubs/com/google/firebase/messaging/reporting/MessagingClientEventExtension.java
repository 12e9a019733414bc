// Stand-in for Firebase Messaging's analytics event (MessagingClientEventExtension); compile-only.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
}
