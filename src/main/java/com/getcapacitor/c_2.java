package com.getcapacitor;

/**
 * Runnable that loads URL e into the web view k of m; every value of l takes the same path.
 */
public final class c_2 implements Runnable {
    public final int l;
    public final f_2 m;

    public c_2(f_2 bridgeWebViewClient, int i) {
        this.l = i;
        this.m = bridgeWebViewClient;
    }

    @Override
    public final void run() {
        switch (this.l) {
            case 0:
                f_2 bridgeWebViewClient = this.m;
                bridgeWebViewClient.k.loadUrl(bridgeWebViewClient.e);
                return;
            default:
                f_2 bridgeWebViewClient2 = this.m;
                bridgeWebViewClient2.k.loadUrl(bridgeWebViewClient2.e);
                return;
        }
    }
}
