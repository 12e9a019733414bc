// Stand-in for Capacitor BridgeWebViewClient: hands requests to the bridge's local server.
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class p_2 extends WebViewClient {
    public final Bridge a;

    public p_2(Bridge bridge) { this.a = bridge; }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return a.localServer != null ? a.localServer.s(request) : null;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) { return false; }
}
