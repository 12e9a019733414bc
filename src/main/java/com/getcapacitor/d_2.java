package com.getcapacitor;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import webassets.AssetInterceptor;

/**
 * a picks the handler, and b must be of the matching type or the cast throws ClassCastException.
 */
public final class d_2 extends ServiceWorkerClient {
    public final int a;

    public final Object b;

    public d_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.webkit.ServiceWorkerClient
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                return ((Bridge) obj).localServer.s(webResourceRequest);
            default:
                // Any value of a other than 0 sends only the request URL to the asset path
                // handler.
                return ((AssetInterceptor) obj).pathHandler.handle(webResourceRequest.getUrl());
        }
    }
}
