// Stand-in for an emoji2 typeface-loaded callback (compile-only).
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;

public class s1_2 {
    public void b(Typeface typeface) {}
}
