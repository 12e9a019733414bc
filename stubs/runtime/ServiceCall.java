// Stand-in for a Google Analytics measurement service call (compile-only): keeps its arguments.
package runtime;

public class ServiceCall implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final int kind;

    public ServiceCall(ServiceClient client, AppInfo appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
