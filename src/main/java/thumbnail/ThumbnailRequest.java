package thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;

import storage.FileWriter;

/**
 * Holds together the thumbnail source, the file writer and the resolver for one request, along
 * with a shared list of pending items.
 */
public final class ThumbnailRequest {

    public final ThumbnailSource provider;
    public final FileWriter target;
    public final ContentResolver resolver;
    public final ArrayList pending;

    public ThumbnailRequest(
            ArrayList pending,
            ThumbnailSource provider,
            FileWriter target,
            ContentResolver resolver) {
        this.provider = provider;
        this.target = target;
        this.resolver = resolver;
        this.pending = pending;
    }
}
