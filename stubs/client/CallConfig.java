// Stand-in for Play services API call configuration (options plus an enabled flag); compile-only.
package client;

public class CallConfig {
    public final CallOptions options;
    public boolean enabled;

    public CallConfig(CallOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }
}
