// Stand-in for Play Games' GamesClientImpl: activityListener; compile-only.
package app.gamesclient;

import android.content.Context;
import android.os.Looper;

import app.gamesapi.ClientOptions;
import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class GamesClient implements com.google.android.gms.common.api.Api.Client {
    public ActivityListener activityListener;

    public GamesClient(Context context, Looper looper, ib_2 clientSettings, ClientOptions options, ConnectionListener connected, ConnectionListener failed) {}
}
