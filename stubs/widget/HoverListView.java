// Stand-in for AndroidX DropDownListView (compile-only).
package widget;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    public Runnable hoverRunnable;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // AndroidX skips this call while hoverRunnable is pending; this stub always calls it.
        super.drawableStateChanged();
    }
}
