// Stand-in for an In-App Messaging message: compile-only.
package app.messages;

public class MessageRecord {
    public Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        public Object contentType;

        public Object getContentType() {
            return contentType;
        }
    }
}
