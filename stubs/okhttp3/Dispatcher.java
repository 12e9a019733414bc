// Stand-in for OkHttp's Dispatcher: limits for async calls; synchronous calls do not use it.
package okhttp3;

public final class Dispatcher {
    public int maxRequestsPerHost = 5;

    /** There is no async queue here, so nothing is promoted. */
    public boolean promoteAndExecute() {
        return false;
    }
}
