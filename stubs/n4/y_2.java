// Stand-in for Play services common Preconditions (short name): i = checkState.
package n4;

public final class y_2 {
    private y_2() {}

    public static void i(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
