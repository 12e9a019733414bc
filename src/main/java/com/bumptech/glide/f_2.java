package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** The app's activity checks (kept under the class name its callers use). */
public final class f_2 {
    private f_2() {}

    /** Usable: present, not finishing and not destroyed. */
    public static boolean a(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Display ready: usable, with a window whose decor view is attached. */
    public static boolean g(Activity activity) {
        if (!a(activity)) return false;
        Window window = activity.getWindow();
        if (window == null) return false;
        // peekDecorView returns null instead of creating the decor view, so this check never
        // forces a window's views to be built.
        View decor = window.peekDecorView();
        return decor != null && decor.isAttachedToWindow();
    }
}
