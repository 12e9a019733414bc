// Stand-in for an Analytics measurement task: kind 0 is setUserId (null clears it).
package com.google.android.gms.internal.measurement;

public final class l7_2 implements Runnable {
    private final v7_2 client;
    private final String value;
    private final int kind;

    public l7_2(v7_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) client.userId = value;
    }
}
