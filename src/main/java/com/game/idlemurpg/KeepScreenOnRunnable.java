package com.game.idlemurpg;

import android.util.Log;

/**
 * Sets or clears window flag 128, FLAG_KEEP_SCREEN_ON.
 */
public final class KeepScreenOnRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean keepOn;

    public KeepScreenOnRunnable(MainActivity activity, boolean keepOn) {
        this.activity = activity;
        this.keepOn = keepOn;
    }

    @Override public final void run() {
        MainActivity activity=this.activity; boolean keepOn=this.keepOn;
        try {
            // Does nothing once the activity is unusable; any failure is only logged.
            if (!com.bumptech.glide.f_2.a(activity)) return;
            if (keepOn) {activity.getWindow().addFlags(128);}
            else {activity.getWindow().clearFlags(128);}
        } catch (Throwable t) {Log.w("MainActivity","setKeepScreenOn", t);}
    }
}
