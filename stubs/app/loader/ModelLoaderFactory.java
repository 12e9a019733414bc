// Stand-in for Glide's ModelLoaderFactory; compile-only.
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader createLoader(LoaderRegistry registry);
}
