// Stand-in for Firebase Remote Config realtime handler (ConfigRealtimeHttpClient; compile-only).
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

import fetch.BackoffInfo;

public class ConfigRealtimeHttpClient {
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
    public String namespace;

    /** The realtime endpoint for the namespace. */
    public String getUrl(String namespace) {
        // Returns the namespace itself, not an endpoint URL.
        return namespace;
    }

    /** Sets the request headers for the installation id and auth token. */
    public void setRequestParams(java.net.HttpURLConnection connection, String installationId, String token) {}
}
