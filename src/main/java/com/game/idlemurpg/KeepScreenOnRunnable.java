/*
 * Applies a stored keepOn choice to the window flag of one MainActivity each time run is called.
 * Window access is skipped when f_2.a(activity) is false, and any throwable is logged as a warning
 * instead of being thrown.
 */
package com.game.idlemurpg;

import android.util.Log;
import android.view.WindowManager;

/**
 * Sets or clears the window flag FLAG_KEEP_SCREEN_ON.
 */
public final class KeepScreenOnRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean keepOn;

    public KeepScreenOnRunnable(MainActivity activity, boolean keepOn) {
        this.activity = activity;
        this.keepOn = keepOn;
    }

    @Override public final void run() {
        try {
            if (!com.bumptech.glide.f_2.a(activity)) return;
            if (keepOn) {activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
            else {activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
        } catch (Throwable t) {Log.w("MainActivity","setKeepScreenOn", t);}
    }
}
