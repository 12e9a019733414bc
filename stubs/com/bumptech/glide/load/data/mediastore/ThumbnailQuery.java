// Stand-in for Glide's ThumbnailQuery: looks up the thumbnail row for a media Uri.
package com.bumptech.glide.load.data.mediastore;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
