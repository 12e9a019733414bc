// Stand-in for Play services Feature (compile-only): name and version.
package core;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
