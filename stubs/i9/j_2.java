// Stand-in for Firebase Remote Config realtime handler (ConfigRealtimeHttpClient, also named fetch.ConfigFetcher; compile-only).
package i9;

import java.util.concurrent.Executor;

import fetch.BackoffInfo;

public class j_2 {
    public boolean fetchPending;
    public Metadata metadata;
    public Object clock;
    public Object idProvider;
    public Executor executor;

    public boolean canFetch() {
        return false;
    }

    public void scheduleRetry() {}

    public static class Metadata {
        public BackoffInfo backoffInfo = new BackoffInfo();

        public BackoffInfo getBackoffInfo() {
            return backoffInfo;
        }
    }

    /** Realtime namespace. */
    public String n;

    /** The realtime endpoint for the namespace. */
    public String c(String namespace) {
        return namespace;
    }

    /** Sets the request headers for the installation id and auth token. */
    public void i(java.net.HttpURLConnection connection, String installationId, String token) {}
}
