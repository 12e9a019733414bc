// Stand-in for Kotlin's Intrinsics null checks (nullcheck.NullChecks).
package nullcheck;

public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
