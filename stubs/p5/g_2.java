// Stand-in for the Play Games v2 SDK (PlayGames.getGamesSignInClient, short name): always the same client.
package p5;

import android.content.Context;

public final class g_2 {
    private static volatile k_2 client;

    private g_2() {}

    public static synchronized k_2 a(Context context) {
        if (client == null) client = new k_2(context);
        return client;
    }

    static k_2 current() {
        return client;
    }
}
