// Stand-in for Capacitor WebViewLocalServer: serves bundled web assets; here nothing is bundled, so nothing is served.
package com.getcapacitor;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewLocalServer {
    public WebResourceResponse s(WebResourceRequest request) { return null; }
}
