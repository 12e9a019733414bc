// Stand-in for OkHttp's Dispatcher (short name pc.i_2): limits for async calls; synchronous calls do not use it.
package pc;

public final class i_2 {
    /** maxRequestsPerHost */
    public int b = 5;

    /** promoteAndExecute: there is no async queue here, so nothing is promoted. */
    public boolean q() {
        return false;
    }
}
