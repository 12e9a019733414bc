// Stand-in for an AndroidX WindowInsetsControllerCompat implementation (mode 1: platform controller, 0: legacy flags).
package n0;

import android.view.Window;

public class r1_2 extends u4.a_2 {
    public r1_2(Window window, androidx.core.view.SoftwareKeyboardControllerCompat controller, int mode) { super(window, controller, mode); }
}
