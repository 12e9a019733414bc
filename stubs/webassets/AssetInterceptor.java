// Stand-in for AndroidX WebViewAssetLoader's path matcher: hands a URL to its path handler.
package webassets;

import android.net.Uri;
import android.webkit.WebResourceResponse;

public class AssetInterceptor {
    public PathHandler pathHandler;

    public interface PathHandler {
        WebResourceResponse handle(Uri url);
    }
}
