// Stand-in for AndroidX ViewCompat helpers (short name a0_2): c = requestApplyInsets; compile-only.
package n0;

import android.view.View;

public final class a0_2 {
    private a0_2() {}

    public static void c(View view) {
        if (view != null) view.requestApplyInsets();
    }
}
