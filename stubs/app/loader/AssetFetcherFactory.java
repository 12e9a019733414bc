// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory; compile-only.
package app.loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assets, String path);
}
