// Stand-in for a Glide model loader backed by a model cache; compile-only.
package app.cached;

public class CachedModelLoader implements com.bumptech.glide.load.model.ModelLoader {
    public final Object cache;

    public CachedModelLoader(Object cache) {
        this.cache = cache;
    }
}
