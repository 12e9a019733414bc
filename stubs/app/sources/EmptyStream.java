// Stand-in for RxJava's empty Maybe: compile-only.
package app.sources;

public final class EmptyStream {
    public static final EmptyStream INSTANCE = new EmptyStream();
}
