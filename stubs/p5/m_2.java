// Stand-in for the Play Games v2 SDK (PlayGamesSdk, short name): the one SDK state; initialize (a) is idempotent.
package p5;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    /** The initialized SDK instance, or null before initialize. */
    public static final AtomicReference<m_2> b = new AtomicReference<>();
    /** True once initialize has run. */
    public static volatile boolean c;

    /** The application context the SDK was initialized with. */
    public final Context a;

    private m_2(Context context) {
        this.a = context;
    }

    public static void a(Context context) {
        b.compareAndSet(null, new m_2(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        c = true;
    }
}
