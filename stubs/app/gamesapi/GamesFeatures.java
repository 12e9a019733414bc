// Stand-in for Play Games' feature list: the capabilities a games service client asks for.
package app.gamesapi;

import app.features.ApiFeature;

public final class GamesFeatures {
    public static final ApiFeature APP_SHORTCUTS = new ApiFeature("APP_SHORTCUTS");
}
