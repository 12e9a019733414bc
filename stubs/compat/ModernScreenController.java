// Stand-in for AndroidX SplashScreen's API 31 implementation; compile-only.
package compat;

import android.app.Activity;

public class ModernScreenController extends splash.ScreenController {
    public ModernScreenController(Activity activity) {
        super(activity);
    }
}
