// Stand-in for Glide's DataFetcher interface; compile-only.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
