/*
 * Supplies the thumbnail lookup used by Glide's media-store loading: given a media URI, it queries
 * the external thumbnail table for images when mediaType is 0 and for videos otherwise. Only the
 * _data column is requested, and the resolver's cursor, which may be null, is returned to the
 * caller, who must close it.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;

public final class ThumbnailCursorProvider implements ThumbnailQuery {

    /**
     * A single-column projection, so the cursor holds just the _data value of each matching row.
     */
    public static final String[] IMAGE_PROJECTION = { "_data" };
    public static final String[] VIDEO_PROJECTION = { "_data" };

    public final ContentResolver resolver;
    public final int mediaType;

    public ThumbnailCursorProvider(ContentResolver resolver, int mediaType) {
        this.resolver = resolver;
        this.mediaType = mediaType;
    }

    @Override
    public final Cursor query(Uri id) {
        switch (mediaType) {
            case 0: {
                String imageId = id.getLastPathSegment();
                return resolver.query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        "kind = 1 AND image_id = ?",
                        new String[] { imageId },
                        null);
            }
            // Any mediaType other than 0 is treated as video.
            default: {
                String videoId = id.getLastPathSegment();
                return resolver.query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        "kind = 1 AND video_id = ?",
                        new String[] { videoId },
                        null);
            }
        }
    }
}
