// Stand-in for AndroidX ViewCompat helpers; compile-only.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {}

    public static void requestApplyInsets(View view) {
        if (view != null) view.requestApplyInsets();
    }
}
