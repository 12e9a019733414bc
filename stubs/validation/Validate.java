// Stand-in for Play services' Preconditions.checkArgument (validation.Validate).
package validation;

public final class Validate {
    private Validate() {}

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
