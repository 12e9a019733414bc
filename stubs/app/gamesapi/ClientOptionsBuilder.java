// Stand-in for Play Games' GamesOptions.Builder: builds the default options; compile-only.
package app.gamesapi;

public final class ClientOptionsBuilder {
    public ClientOptions build() {
        return new ClientOptions();
    }
}
