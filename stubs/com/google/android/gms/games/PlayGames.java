// Stand-in for the Play Games v2 SDK (PlayGames): getGamesSignInClient, always the same client.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGames {
    private static volatile GamesSignInClient client;

    private PlayGames() {}

    public static synchronized GamesSignInClient getGamesSignInClient(Context context) {
        if (client == null) client = new GamesSignInClient(context);
        return client;
    }

    static GamesSignInClient current() {
        return client;
    }
}
