// Stand-in for an AndroidX pre-draw listener (compile-only): keeps its owner in n.
package h3;

import android.view.ViewTreeObserver;

public class d_2 implements ViewTreeObserver.OnPreDrawListener {
    public Object n;

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
