// Stand-in for Google Analytics measurement runtime (compile-only): the components the upload steps read.
package runtime;

import android.content.Context;

public class AnalyticsRuntime {
    public RuntimeLogger logger;
    public Context context;
    public Worker worker;
    public Preferences preferences;
    public RuntimeConfig config;
    public SessionTracker sessionTracker;
    public RuntimeUtils utils;
    public UploadScheduler uploadScheduler;
    public Object clock;

    public static void checkInitialized(Object component) {}

    public static void checkActive(Object component) {}

    public static void checkComponent(Object component) {}

    public static void checkPresent(Object component) {}

    public ServiceClient getServiceClient() {
        return null;
    }

    public static class UploadScheduler {
        public void schedule(long delayMillis) {}
    }
}
