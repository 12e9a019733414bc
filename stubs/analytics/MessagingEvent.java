// Stand-in for Firebase Messaging's analytics event (MessagingClientEventExtension); compile-only.
package analytics;

public class MessagingEvent {
}
