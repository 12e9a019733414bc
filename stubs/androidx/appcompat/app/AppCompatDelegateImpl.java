// Stand-in for AppCompat's AppCompatDelegateImpl: action-mode fields; compile-only.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl {
    public Object mActionModePopup;
    public Window mWindow;
    public Runnable mShowActionModePopup;
    public View mActionModeView;
    public ViewPropertyAnimatorCompat mFadeAnim;
    public Object mActionMode;
    public ViewGroup mSubDecor;

    /** Updates the status-bar guard after the action mode changes. */
    public void updateBackInvokedCallbackState() {
    }
}
