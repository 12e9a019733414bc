// Stand-in for Firebase Remote Config realtime fetcher (compile-only).
package fetch;

import java.util.concurrent.Executor;

public class ConfigFetcher {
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
}
