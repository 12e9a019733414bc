// Stand-in for Glide's ModelCache (an LRU of the given size); compile-only.
package com.bumptech.glide.load.model;

public class ModelCache {
    public final long size;

    public ModelCache(long size) {
        this.size = size;
    }
}
