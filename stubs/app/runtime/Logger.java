// Stand-in for Firebase Analytics' logger (a tag and a verbose channel); compile-only.
package app.runtime;

public class Logger {
    public final Channel verbose = new Channel();
    public final Channel warn = new Channel();
    public final Channel error = new Channel();

    public String getTag() {
        return "FA";
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logValue(String message, Object value) {
        }
    }
}
