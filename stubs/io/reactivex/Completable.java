// Stand-in for RxJava's Completable (complete): compile-only.
package io.reactivex;

public final class Completable {
    private static final Completable COMPLETE = new Completable();

    public static Completable complete() {
        return COMPLETE;
    }
}
