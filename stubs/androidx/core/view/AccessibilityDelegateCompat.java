// Stand-in for AndroidX AccessibilityDelegateCompat: wraps a platform delegate and exposes a bridge to install on a view.
package androidx.core.view;

import android.view.View;

public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate mOriginalDelegate;
    /**
     * The bridge overrides nothing; AndroidX forwards its calls to this delegate.
     */
    public final AccessibilityDelegateAdapter mBridge = new AccessibilityDelegateAdapter(this);

    public AccessibilityDelegateCompat() {
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
        this.mOriginalDelegate = originalDelegate;
    }

    /** The platform adapter: the delegate a view holds, pointing back to its compat delegate. */
    public static final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
        public final AccessibilityDelegateCompat mCompat;

        public AccessibilityDelegateAdapter(AccessibilityDelegateCompat compat) {
            this.mCompat = compat;
        }
    }
}
