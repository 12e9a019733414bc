// Stand-in for Play services GoogleApi.Settings.DEFAULT_SETTINGS (compile-only).
package clients;

import app.api.ApiSettings;

public final class RequestSettings extends ApiSettings {
    public static final RequestSettings DEFAULT = new RequestSettings();
}
