// Stand-in for the Analytics measurement client (FirebaseAnalytics' internal client): keeps events, user id, properties, collection switch.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class v7_2 {
    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    /** Collection switch; on by default as in the SDK. Events are dropped while it is off. */
    public volatile boolean collectionEnabled = true;
    public volatile String userId;
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Runs one measurement task (i7, j7_2, l7_2); the SDK queues it on its worker, here it runs at once. */
    public void c(Runnable task) {
        task.run();
    }

    void logEvent(String name, Bundle params) {
        if (collectionEnabled) events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }
}
