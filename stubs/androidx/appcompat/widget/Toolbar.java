// Stand-in for AndroidX Toolbar (compile-only).
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView mMenuView;
}
