// Stand-in for Play Games feature constants (compile-only).
package features;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature SHORTCUTS = new Feature("games_app_shortcuts", 1L);
}
