// Stand-in for Firebase datatransport (Transformer): maps a value to its payload; compile-only.
package transport;

public interface Transformer {
    Object apply(Object value);
}
