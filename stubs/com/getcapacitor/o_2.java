// Stand-in for Capacitor BridgeWebChromeClient: holds its bridge in e.
package com.getcapacitor;

import android.webkit.WebChromeClient;

public class o_2 extends WebChromeClient {
    public final Bridge e;

    public o_2(Bridge bridge) { this.e = bridge; }
}
