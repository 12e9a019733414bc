// Stand-in for AndroidX AccessibilityDelegateCompat's platform adapter: the delegate a view holds, pointing back to its wrapper.
package viewsupport;

import android.view.View;

public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    public final AccessibilityDelegateWrapper wrapper;

    public AccessibilityDelegateBridge(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
