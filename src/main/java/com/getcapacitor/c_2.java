package com.getcapacitor;

/**
 * Runnable that loads URL e into the web view k of m; every value of l takes the same path.
 */
public final class c_2 implements Runnable {
    public final int l;
    public final Bridge m;

    public c_2(Bridge bridgeWebViewClient, int i) {
        this.l = i;
        this.m = bridgeWebViewClient;
    }

    @Override
    public final void run() {
        switch (this.l) {
            case 0:
                Bridge bridgeWebViewClient = this.m;
                bridgeWebViewClient.webView.loadUrl(bridgeWebViewClient.appUrl);
                return;
            default:
                Bridge bridgeWebViewClient2 = this.m;
                bridgeWebViewClient2.webView.loadUrl(bridgeWebViewClient2.appUrl);
                return;
        }
    }
}
