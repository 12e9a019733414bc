// Stand-in for datatransport's Transformer (payload to bytes); compile-only.
package events;

public interface Transformer {
    Object apply(Object payload);
}
