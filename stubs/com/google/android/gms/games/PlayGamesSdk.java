// Stand-in for the Play Games v2 SDK (PlayGamesSdk): the one SDK state; initialize is idempotent.
package com.google.android.gms.games;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PlayGamesSdk {
    /** The initialized SDK instance, or null before initialize. */
    public static final AtomicReference<PlayGamesSdk> instance = new AtomicReference<>();
    /** True once initialize has run. */
    public static volatile boolean initialized;

    /** The application context the SDK was initialized with. */
    public final Context context;

    private PlayGamesSdk(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance.compareAndSet(null, new PlayGamesSdk(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        initialized = true;
    }
}
