// Stand-in for Firebase Analytics' measurement service (store, logger, config, events); compile-only.
package app.runtime;

public class MeasurementService {
    public PersistedStore store;
    public Logger logger;
    public Config config = new Config();
    public EventLogger events;
    public final SessionState sessionState = new SessionState();

    public static void checkStore(PersistedStore store) {
        if (store == null) throw new IllegalStateException("Component not created");
    }

    public static void checkLogger(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void checkEvents(EventLogger events) {
        if (events == null) throw new IllegalStateException("Component not created");
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public static class Config {
        public boolean getBoolean(String name, Object flag) {
            return false;
        }
    }

    public static class SessionState {
        public void reset() {
        }
    }
}
