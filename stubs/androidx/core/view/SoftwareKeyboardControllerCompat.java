// Stand-in for AndroidX SoftwareKeyboardControllerCompat: the view the insets controller works on.
package androidx.core.view;

import android.view.View;

public class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) { this.view = view; }
}
