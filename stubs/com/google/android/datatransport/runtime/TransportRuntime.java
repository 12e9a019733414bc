// Stand-in for Firebase datatransport TransportRuntime (scheduler, clocks, uploader; compile-only).
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.time.Clock;

public class TransportRuntime {
    private static TransportRuntime instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new TransportRuntime();
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }

    /**
     * Ignores the destination; the factory's getTransport gives null, unlike the library's working
     * transports.
     */
    public TransportFactory newFactory(Object destination) {
        return new TransportFactory();
    }

    public final Uploader uploader = new Uploader();
    public com.google.android.datatransport.runtime.scheduling.Scheduler scheduler;
    public Clock eventClock = System::currentTimeMillis;
    public Clock uptimeClock = System::nanoTime;
}
