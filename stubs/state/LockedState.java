// Stand-in for a locked UI state; compile-only.
package state;

public class LockedState extends UiState {
}
