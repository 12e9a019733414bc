// Stand-in for an Analytics measurement task: logs an event (Bundle value) or sets a user property (String value).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class i7 implements Runnable {
    private final v7_2 client;
    private final String name;
    private final Object value;

    public i7(v7_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (value instanceof Bundle) client.logEvent(name, (Bundle) value);
        else client.setUserProperty(name, value == null ? null : String.valueOf(value));
    }
}
