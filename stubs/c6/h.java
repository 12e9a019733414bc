// Stand-in for Play Core's app-update service client (compile-only): the context and its binder factory.
package c6;

import android.content.Context;

public final class h {
    public final Context a;
    public final i_2 b;

    public h(Context context, i_2 factory) {
        a = context;
        b = factory;
    }
}
