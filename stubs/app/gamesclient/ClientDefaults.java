// Stand-in for Play Games' client defaults holder; compile-only.
package app.gamesclient;

public final class ClientDefaults {
    public static final ClientDefaults INSTANCE = new ClientDefaults();
}
