// Stand-in for Glide's ThumbnailQuery: looks up the thumbnail row for a media Uri.
package thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
    Cursor queryThumbnail(Uri id);
}
