// Stand-in for a UI state of a StateFlow (rank orders ranked states); compile-only.
package state;

public class UiState {
    public int rank;
}
