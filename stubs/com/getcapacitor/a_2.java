// Stand-in for a Capacitor-packaged helper built from a context and a kind; callers only pass it along.
package com.getcapacitor;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final int b;

    public a_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
