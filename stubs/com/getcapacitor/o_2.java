// Stand-in for Capacitor BridgeWebChromeClient: holds its bridge in e.
package com.getcapacitor;

import android.webkit.WebChromeClient;

public class o_2 extends WebChromeClient {
    public final f_2 e;

    public o_2(f_2 bridge) { this.e = bridge; }
}
