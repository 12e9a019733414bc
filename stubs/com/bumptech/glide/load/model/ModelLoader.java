// Stand-in for Glide's ModelLoader interface; compile-only.
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
