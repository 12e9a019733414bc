// Stand-in for Play Core's service connection manager (compile-only): f = lock, e = pending completion sources, a() = its handler.
package d6;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class o_2 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
