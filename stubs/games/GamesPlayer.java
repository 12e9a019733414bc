// Stand-in for the Play Games v2 SDK (Player): the player the stand-in client returns; its state is z4.c_2's.
package games;

public final class GamesPlayer extends z4.c_2 {
    public GamesPlayer(String playerId, String displayName) {
        super(playerId, displayName);
    }
}
