// Stand-in for AndroidX WebKit WebViewFeatureInternal: WEB_MESSAGE_ARRAY_BUFFER, unsupported here.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final WebViewFeatureInternal WEB_MESSAGE_ARRAY_BUFFER = new WebViewFeatureInternal();

    /**
     * Always false; AndroidX asks the installed WebView.
     */
    public boolean isSupportedByWebView() {
        return false;
    }
}
