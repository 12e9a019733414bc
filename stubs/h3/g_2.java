// Stand-in for an AndroidX view transition owner (compile-only).
package h3;

import android.view.View;

public class g_2 {
    public boolean e;
    public Object j;
    public View h;
}
