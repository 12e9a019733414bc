// Stand-in for the Play Games v2 SDK (PlayGamesSdk): initialize delegates to p5.m_2, which holds the one state.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {}

    public static void initialize(Context context) {
        p5.m_2.initialize(context);
    }
}
