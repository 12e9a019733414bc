// Stand-in for Kotlin internals (Intrinsics, short name): b = checkNotNull, d = checkNotNullExpressionValue, e = checkNotNullParameter.
package qb;

public final class h {
    private h() {}

    public static void b(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void d(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void e(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
