// Stand-in for AndroidX WindowInsetsControllerCompat.Impl: hides system bars (l) and makes them swipe-transient (t).
package u4;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public abstract class a_2 {
    public final Window a;
    public final androidx.core.view.SoftwareKeyboardControllerCompat b;
    /** 1: the platform WindowInsetsController (API 30+); 0: legacy system UI flags. */
    public final int c;

    protected a_2(Window window, androidx.core.view.SoftwareKeyboardControllerCompat controller, int mode) {
        this.a = window;
        this.b = controller;
        this.c = mode;
    }

    /** hide(types), types as WindowInsetsCompat.Type bits (1 status, 2 navigation, 4 caption, 512 system overlays). */
    public void l(int types) {
        if (c == 1) {
            int platform = 0;
            if ((types & 1) != 0) platform |= WindowInsets.Type.statusBars();
            if ((types & 2) != 0) platform |= WindowInsets.Type.navigationBars();
            if ((types & 4) != 0) platform |= WindowInsets.Type.captionBar();
            // Other bits, such as ime (8), are dropped here; AndroidX maps them too.
            if ((types & 512) != 0 && android.os.Build.VERSION.SDK_INT >= 34) platform |= WindowInsets.Type.systemOverlays();
            WindowInsetsController ic = a.getInsetsController();
            if (ic != null) ic.hide(platform);
            return;
        }
        View decor = a.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if ((types & 1) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            a.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // The ime bit is ignored here; AndroidX hides the keyboard through b.
        decor.setSystemUiVisibility(flags);
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public void t() {
        if (c == 1) {
            WindowInsetsController ic = a.getInsetsController();
            if (ic != null) ic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            return;
        }
        View decor = a.getDecorView();
        // AndroidX also clears SYSTEM_UI_FLAG_IMMERSIVE; this stub does not.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
