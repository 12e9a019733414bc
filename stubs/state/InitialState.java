// Stand-in for the initial UI state; compile-only.
package state;

public final class InitialState extends UiState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {}
}
