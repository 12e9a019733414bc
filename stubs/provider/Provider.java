// Stand-in for javax.inject-style Provider (get); compile-only.
package provider;

public interface Provider {
    Object get();
}
