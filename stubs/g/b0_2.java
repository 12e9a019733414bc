// Stand-in for AppCompat's AppCompatDelegateImpl (short name b0_2): action-mode fields; compile-only.
package g;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class b0_2 {
    /** Action mode popup. */
    public Object H;
    public Window w;
    /** Show-action-mode-popup runnable. */
    public Runnable I;
    /** Action mode view. */
    public View G;
    /** Fade animation. */
    public n0.j0_2 J;
    /** Action mode. */
    public Object F;
    /** Sub-decor. */
    public ViewGroup L;

    /** Updates the status-bar guard after the action mode changes. */
    public void I() {
    }
}
