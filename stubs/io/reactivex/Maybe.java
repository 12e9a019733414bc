// Stand-in for RxJava's Maybe (just and empty): compile-only.
package io.reactivex;

public final class Maybe {
    private static final Maybe EMPTY = new Maybe(null);

    public final Object value;

    private Maybe(Object value) {
        this.value = value;
    }

    public static Maybe just(Object value) {
        return new Maybe(value);
    }

    public static Maybe empty() {
        return EMPTY;
    }
}
