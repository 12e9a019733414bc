// Stand-in for the In-App Messaging window manager: compile-only.
package display;

import android.app.Activity;
import android.graphics.Rect;

public class WindowTracker {
    public binding.MessageBinding current;

    public static Rect getInsets(Activity activity) {
        return new Rect();
    }
}
