// Stand-in for a factory interface (create); compile-only.
package inject;

public interface Factory {
    Object create();
}
