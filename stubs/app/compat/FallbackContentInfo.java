// Stand-in for AndroidX InputContentInfo (pre-API 25 implementation); compile-only.
package app.compat;

import android.content.ClipDescription;
import android.net.Uri;

public class FallbackContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public FallbackContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
