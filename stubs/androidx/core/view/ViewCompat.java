// Stand-in for AndroidX ViewCompat helpers; compile-only.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** The animator of each view. */
    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {}

    public static void requestApplyInsets(View view) {
        if (view != null) view.requestApplyInsets();
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = sViewPropertyAnimatorMap.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            sViewPropertyAnimatorMap.put(view, animator);
        }
        return animator;
    }
}
