// Stand-in for a cleared UI state; compile-only.
package state;

public class ClearedState extends UiState {
}
