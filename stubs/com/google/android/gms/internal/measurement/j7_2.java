// Stand-in for an Analytics measurement task: setAnalyticsCollectionEnabled.
package com.google.android.gms.internal.measurement;

public final class j7_2 implements Runnable {
    private final v7_2 client;
    private final Boolean enabled;

    public j7_2(v7_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled == null || enabled;
    }
}
