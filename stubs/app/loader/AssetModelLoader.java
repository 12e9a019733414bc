// Stand-in for Glide's asset/resource model loaders; compile-only.
package app.loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;

public class AssetModelLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    public AssetModelLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.source = assets;
        this.delegate = factory;
    }

    public AssetModelLoader(Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
    }
}
