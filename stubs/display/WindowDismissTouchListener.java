// Stand-in for the In-App Messaging window swipe-dismiss listener: compile-only.
package display;

import android.view.View;
import android.view.WindowManager;

public class WindowDismissTouchListener extends DismissTouchListener {
    public WindowDismissTouchListener(View view, callbacks.IndexedCallback callback,
            WindowManager.LayoutParams params, WindowManager windowManager, binding.MessageBinding binding) {
        super(view, callback);
    }
}
