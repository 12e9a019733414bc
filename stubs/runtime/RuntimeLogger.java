// Stand-in for Google Analytics measurement logger (compile-only): log channels that drop their messages.
package runtime;

public class RuntimeLogger {
    public final Channel errorLog = new Channel();
    public final Channel verboseLog = new Channel();
    public final Channel infoLog = new Channel();
    public final Channel debugLog = new Channel();

    public static class Channel {
        public void log(String message) {}

        public void logValue(String message, Object value) {}

        public void logValues(Object first, Object second, String message) {}
    }
}
