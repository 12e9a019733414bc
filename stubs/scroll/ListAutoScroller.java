// Stand-in for AndroidX ListViewAutoScrollHelper (compile-only).
package scroll;

import widget.HoverListView;

public class ListAutoScroller {
    public HoverListView target;
    public HoverListView listView;
    public ScrollerState scroller = new ScrollerState();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    /**
     * Always false here; AndroidX checks whether the target can scroll.
     */
    public boolean shouldAnimate() {
        return false;
    }
}
