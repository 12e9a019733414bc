// Stand-in for Google Analytics measurement flag registry (compile-only).
package runtime;

public final class Flags {
    public static final Flag BATCH_UPLOAD = new Flag(Boolean.FALSE);
    public static final Flag UPLOAD_MIN_LATENCY = new Flag(0L);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag(0L);
    public static final Flag UPLOAD_DELAY = new Flag(0L);
}
