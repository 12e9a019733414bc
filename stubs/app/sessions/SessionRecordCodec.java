// Stand-in for the Firebase Sessions event encoder: compile-only.
package app.sessions;

public final class SessionRecordCodec {
    public static final SessionRecordCodec INSTANCE = new SessionRecordCodec();

    public String encode(SessionRecord record) {
        return String.valueOf(record);
    }
}
