// Stand-in for Glide's ModelCache (an LRU of the given size); compile-only.
package app.loader;

public class ModelCache {
    public final long size;

    public ModelCache(long size) {
        this.size = size;
    }
}
