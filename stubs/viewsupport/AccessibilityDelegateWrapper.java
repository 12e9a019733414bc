// Stand-in for AndroidX AccessibilityDelegateCompat: wraps a platform delegate and exposes a bridge to install on a view.
package viewsupport;

import android.view.View;

public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate original;
    public final AccessibilityDelegateBridge bridge = new AccessibilityDelegateBridge(this);

    public AccessibilityDelegateWrapper() {
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate original) {
        this.original = original;
    }
}
