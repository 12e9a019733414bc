// Stand-in for a datatransport Transformer: compile-only.
package app.transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
