// Stand-in for Capacitor BridgeWebViewClient: hands requests to the bridge's local server.
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    public final Bridge bridge;

    public BridgeWebViewClient(Bridge bridge) { this.bridge = bridge; }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return bridge.localServer != null ? bridge.localServer.s(request) : null;
    }

    /**
     * Always false; Capacitor asks the bridge's web view listeners instead.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) { return false; }
}
