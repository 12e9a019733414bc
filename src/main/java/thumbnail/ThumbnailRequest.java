/*
 * Groups what one thumbnail load needs: the query that finds thumbnail rows, the FileWriter
 * target, the resolver and a pending list. The constructor takes pending first and stores all four
 * references unchanged.
 */
package thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;

import java.util.ArrayList;

import storage.FileWriter;

public final class ThumbnailRequest {

    public final ThumbnailQuery provider;
    public final FileWriter target;
    public final ContentResolver resolver;
    public final ArrayList pending;

    public ThumbnailRequest(
            ArrayList pending,
            ThumbnailQuery provider,
            FileWriter target,
            ContentResolver resolver) {
        this.provider = provider;
        this.target = target;
        this.resolver = resolver;
        this.pending = pending;
    }
}
