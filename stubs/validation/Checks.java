// Stand-in for RxJava ObjectHelper: requireNonNull(message, value); compile-only.
package validation;

public final class Checks {
    private Checks() {}

    public static Object requireNonNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
