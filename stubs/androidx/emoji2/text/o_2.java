// Stand-in for an AndroidX holder of an application context (short name o_2: m = context); compile-only.
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {
    public Context m;
}
