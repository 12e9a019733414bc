// Stand-in for Play services' Api: an API's name, client builder and client key.
package app.registry;

import app.api.ClientKey;
import app.builders.ClientBuilder;

public final class ApiDefinition {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public ApiDefinition(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
