// Stand-in for Play Games' feature list: the capabilities a games service client asks for.
package app.gamesapi;

import com.google.android.gms.common.Feature;

public final class GamesFeatures {
    public static final Feature APP_SHORTCUTS = new Feature("APP_SHORTCUTS");
}
