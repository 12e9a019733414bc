package com.getcapacitor;

/**
 * Runnable that loads the bridge's app URL into its web view; every kind takes the same path.
 */
public final class LoadAppUrlRunnable implements Runnable {
    public final int kind;
    public final Bridge bridge;

    public LoadAppUrlRunnable(Bridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Both branches load the same URL, so kind never changes what run does. WebView calls
        // belong on its own thread.
        switch (this.kind) {
            case 0:
                bridge.webView.loadUrl(bridge.appUrl);
                return;
            default:
                bridge.webView.loadUrl(bridge.appUrl);
                return;
        }
    }
}
