// Stand-in for AndroidX ActionMenuPresenter (compile-only).
package widget;

public class MenuPresenter {
    /**
     * Always false here, while AndroidX shows the overflow popup and then returns true.
     */
    public boolean showOverflowMenu() {
        return false;
    }
}
