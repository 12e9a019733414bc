// Stand-in for a Firebase lazy Provider: compile-only.
package app.lazy;

public interface LazySupplier {
    Object get();
}
