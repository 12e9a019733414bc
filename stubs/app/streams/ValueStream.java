// Stand-in for RxJava's Maybe.just: compile-only.
package app.streams;

public final class ValueStream {
    public final Object value;

    private ValueStream(Object value) {
        this.value = value;
    }

    public static ValueStream of(Object value) {
        return new ValueStream(value);
    }
}
