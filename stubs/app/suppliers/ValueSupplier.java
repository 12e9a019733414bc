// Stand-in for a Supplier: compile-only.
package app.suppliers;

public interface ValueSupplier {
    Object get();
}
