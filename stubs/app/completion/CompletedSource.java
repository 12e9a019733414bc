// Stand-in for RxJava's Completable.complete(): compile-only.
package app.completion;

public final class CompletedSource {
    public static final CompletedSource INSTANCE = new CompletedSource();
}
