// Stand-in for Kotlin's collection helpers (collections.CollectionUtils).
package collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
