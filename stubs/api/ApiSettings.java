// Stand-in for Play services' GoogleApi.Settings (DEFAULT); compile-only.
package api;

public class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
