// Stand-in for RxJava FlowableFromIterable: a source over the given iterable; compile-only.
package streams;

public final class IterableSource {
    public final Iterable source;

    public IterableSource(Iterable source) {
        this.source = source;
    }
}
