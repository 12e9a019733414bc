// Stand-in for AndroidX ActionMenuView (compile-only).
package androidx.appcompat.widget;

import widget.MenuPresenter;

public class ActionMenuView {
    public MenuPresenter mPresenter;
}
