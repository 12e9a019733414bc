// Stand-in for AndroidX InputContentInfo (API 25+ implementation); compile-only.
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
