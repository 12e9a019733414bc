// Stand-in for AndroidX ViewCompat (accessibility-delegate part).
package viewsupport;

import android.view.View;

public final class ViewSupport {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
