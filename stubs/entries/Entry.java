// Stand-in for a key/value entry with value(); compile-only.
package entries;

public interface Entry {
    Object value();
}
