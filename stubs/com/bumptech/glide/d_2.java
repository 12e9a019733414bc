// Stand-in for Play Core's AppUpdateManagerFactory (short name glide.d_2): d = create.
package com.bumptech.glide;

public final class d_2 {
    public static c6.d_2 d(android.content.Context context) {
        return new c6.d_2(context);
    }
}
