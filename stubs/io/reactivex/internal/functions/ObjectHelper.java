// Stand-in for RxJava ObjectHelper: requireNonNull(object, message); compile-only.
package io.reactivex.internal.functions;

public final class ObjectHelper {
    private ObjectHelper() {}

    public static Object requireNonNull(Object object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
