// Stand-in for Kotlin-style null checks (compile-only).
package lang;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
