// Stand-in for Google Analytics measurement service client (compile-only).
package runtime;

import android.content.ComponentName;

public class ServiceClient {
    public Object runtime;

    public void checkOnWorkerThread() {}

    public void checkReady() {}

    public boolean isConnected() {
        return false;
    }

    public AppInfo buildAppInfo(boolean full) {
        return null;
    }

    public void runOnService(Runnable call) {}

    public void onServiceDisconnected(ComponentName name) {}
}
