// Stand-in for Play services' Api: an API's name, client builder and client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;
import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class Api {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Options an API is built with. */
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        /** The options of an API that takes none. */
        final class NoOptions implements ApiOptions {
            private NoOptions() {}
        }
    }

    /** A connected service client. */
    public interface Client {
    }

    /** An identity key for one API. */
    public static final class ClientKey {
    }

    /** Builds the API's client: the old-listener form delegates to the new one, which must be overridden. */
    public abstract static class AbstractClientBuilder {
        /**
         * Each listener must also be a ConnectionListener, or the cast throws ClassCastException.
         */
        public Client buildClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
            return buildListenerClient(context, looper, clientSettings, apiOptions, (ConnectionListener) connectedListener, (ConnectionListener) connectionFailedListener);
        }

        public Client buildListenerClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionListener connectedListener, ConnectionListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }
}
