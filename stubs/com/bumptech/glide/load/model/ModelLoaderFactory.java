// Stand-in for Glide's ModelLoaderFactory; compile-only.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
