// Stand-in for the Play Games v2 SDK (PlayGamesSdk, short name): the one SDK state; initialize is idempotent.
package p5;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    /** The initialized SDK instance, or null before initialize. */
    public static final AtomicReference<m_2> instance = new AtomicReference<>();
    /** True once initialize has run. */
    public static volatile boolean initialized;

    /** The application context the SDK was initialized with. */
    public final Context context;

    private m_2(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance.compareAndSet(null, new m_2(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        initialized = true;
    }
}
