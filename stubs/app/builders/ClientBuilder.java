// Stand-in for Play services' Api.AbstractClientBuilder: the old-listener form delegates to the new one, which must be overridden.
package app.builders;

import android.content.Context;
import android.os.Looper;

import app.api.Client;
import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;
import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public abstract class ClientBuilder {
    public Client buildClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
        return buildListenerClient(context, looper, clientSettings, apiOptions, (ConnectionListener) connectedListener, (ConnectionListener) connectionFailedListener);
    }

    public Client buildListenerClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionListener connectedListener, ConnectionListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
