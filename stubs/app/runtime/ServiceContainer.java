// Stand-in for the Analytics service container (settings, trigger manager, logger): compile-only.
package app.runtime;

public class ServiceContainer {
    public AppSettings settings;
    public TriggerManager triggerManager;
    public Logger logger;

    public static void requireSettings(AppSettings settings) {
        if (settings == null) throw new IllegalStateException("Component not created");
    }

    public static void requireTriggerManager(TriggerManager triggerManager) {
        if (triggerManager == null) throw new IllegalStateException("Component not created");
    }

    public static void requireLogger(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }
}
