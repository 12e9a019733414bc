// Stand-in for the Analytics app settings: compile-only.
package app.runtime;

public class AppSettings {
    public void checkAccess() { }

    public long getEligibility() {
        return 0L;
    }
}
