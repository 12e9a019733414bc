// Stand-in for Play services' Api: an API's name, client builder and client key.
package com.google.android.gms.common.api;

import app.builders.ClientBuilder;

public final class Api {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public Api(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** An identity key for one API. */
    public static final class ClientKey {
    }
}
