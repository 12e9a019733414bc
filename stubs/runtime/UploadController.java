// Stand-in for Google Analytics measurement upload controller (compile-only).
package runtime;

import java.util.concurrent.atomic.AtomicBoolean;

import billing.ControllerRef;

public class UploadController {
    public UploadHelper uploadHelper;
    public EventDatabase database;
    public ConfigProvider configProvider;
    public UploadSettings uploadSettings;
    public EventBuffer eventBuffer;
    public NetworkChecker networkChecker;
    public UploadSender uploadSender;
    public ControllerRef controllerRef;
    public int initializedComponents;
    public int expectedComponents;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Worker worker;
    public RuntimeConfig config;
    public RuntimeLogger logger;
    public Object clock;

    public Worker getWorker() {
        return worker;
    }

    public RuntimeConfig getConfig() {
        return config;
    }

    public RuntimeLogger getLogger() {
        return logger;
    }

    public Object getClock() {
        return clock;
    }

    public static void checkComponent(Object component) {}

    public void processUploads() {}
}
