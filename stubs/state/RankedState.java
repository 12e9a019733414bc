// Stand-in for a ranked UI state; compile-only.
package state;

public class RankedState extends UiState {
    public RankedState(int rank) {
        this.rank = rank;
    }
}
