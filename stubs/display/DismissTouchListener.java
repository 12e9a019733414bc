// Stand-in for the In-App Messaging swipe-dismiss touch listener: compile-only.
package display;

import android.view.MotionEvent;
import android.view.View;

public class DismissTouchListener implements View.OnTouchListener {
    public final View view;
    public final callbacks.IndexedCallback callback;

    public DismissTouchListener(View view, callbacks.IndexedCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
