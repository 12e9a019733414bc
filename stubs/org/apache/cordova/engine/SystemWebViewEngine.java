// Stand-in for Cordova SystemWebViewEngine: holds its WebView.
package org.apache.cordova.engine;

import android.webkit.WebView;

public class SystemWebViewEngine {
    public WebView webView;
}
