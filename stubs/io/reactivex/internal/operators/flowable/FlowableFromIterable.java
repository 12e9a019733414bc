// Stand-in for RxJava FlowableFromIterable: a source over the given iterable; compile-only.
package io.reactivex.internal.operators.flowable;

public final class FlowableFromIterable {
    public final Iterable source;

    public FlowableFromIterable(Iterable source) {
        this.source = source;
    }
}
