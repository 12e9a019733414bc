// Stand-in for AndroidX ViewCompat helpers (insets, animators, accessibility delegate).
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

    public static View.AccessibilityDelegate getAccessibilityDelegateInternal(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        // A null delegate clears the view's delegate here, whereas AndroidX installs a fresh
        // default compat delegate when the view already holds an adapter.
        view.setAccessibilityDelegate(delegate == null ? null : delegate.mBridge);
    }

    public static void notifyViewAccessibilityStateChangedIfNeeded(View view, int changeType) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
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
