// Stand-in for AndroidX SplashScreen's implementation (before API 31): install does nothing here; compile-only.
package splash;

import android.app.Activity;

public class ScreenController {
    public final Activity activity;

    public ScreenController(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
