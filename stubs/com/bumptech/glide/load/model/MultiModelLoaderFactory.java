// Stand-in for Glide's MultiModelLoaderFactory; compile-only.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        // Null here; Glide builds a loader or throws when none fits.
        return null;
    }
}
