// Stand-in for the Play Games pinned-shortcut lookup (compile-only): no pinned shortcut.
package com.bumptech.glide;

import android.content.Context;

import app.shortcuts.PinnedShortcutParcel;

public final class c_2 {
    public static PinnedShortcutParcel l(Context context) {
        return null;
    }
}
