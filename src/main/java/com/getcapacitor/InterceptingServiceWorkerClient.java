package com.getcapacitor;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import webassets.AssetInterceptor;

/**
 * kind picks the handler, and target must be of the matching type or the cast throws
 * ClassCastException.
 */
public final class InterceptingServiceWorkerClient extends ServiceWorkerClient {
    public final int kind;

    public final Object target;

    public InterceptingServiceWorkerClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.webkit.ServiceWorkerClient
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        // Kind 0 needs a Bridge and passes the whole request. A null response lets the WebView
        // load the request itself.
        switch (kind) {
            case 0:
                return ((Bridge) target).localServer.s(webResourceRequest);
            default:
                // Any kind other than 0 sends only the request URL to the asset path
                // handler.
                return ((AssetInterceptor) target).pathHandler.handle(webResourceRequest.getUrl());
        }
    }
}
