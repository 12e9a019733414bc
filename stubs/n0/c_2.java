// Stand-in for AndroidX SoftwareKeyboardControllerCompat: the view the insets controller works on.
package n0;

import android.view.View;

public class c_2 {
    public final View a;

    public c_2(View view) { this.a = view; }
}
