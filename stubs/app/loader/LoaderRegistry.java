// Stand-in for Glide's MultiModelLoaderFactory; compile-only.
package app.loader;

public class LoaderRegistry {
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
