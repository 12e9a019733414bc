// Stand-in for the Play Games v2 SDK (Player, short name): P() = getPlayerId, K() = getDisplayName; the one player state.
package z4;

public abstract class c_2 {
    private final String playerId;
    private final String displayName;

    protected c_2(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String P() { return playerId; }

    public String K() { return displayName; }
}
