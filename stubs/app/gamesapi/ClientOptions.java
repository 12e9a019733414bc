// Stand-in for Play Games' Games.GamesOptions: config.activityTrackingEnabled; compile-only.
package app.gamesapi;

public final class ClientOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public final Config config = new Config();

    public static final class Config {
        public boolean activityTrackingEnabled;
    }
}
