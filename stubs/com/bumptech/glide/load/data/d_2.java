// Stand-in for Glide's DataFetcher interface (short name d_2); compile-only.
package com.bumptech.glide.load.data;

public interface d_2 {
}
