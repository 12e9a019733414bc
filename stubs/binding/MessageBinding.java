// Stand-in for an In-App Messaging view binding: compile-only.
package binding;

import android.view.View;

public class MessageBinding {
    public View rootView, dismissView;
    public display.LayoutConfig layoutConfig;

    public View getRootView() {
        return rootView;
    }

    public View getDismissView() {
        return dismissView;
    }

    public display.LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }
}
