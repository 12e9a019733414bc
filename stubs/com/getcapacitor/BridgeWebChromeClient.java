// Stand-in for Capacitor BridgeWebChromeClient: holds its bridge; PermissionListener gets a permission result.
package com.getcapacitor;

import android.webkit.WebChromeClient;

public class BridgeWebChromeClient extends WebChromeClient {
    public interface PermissionListener {
        void onPermissionSelect(Boolean isGranted);
    }

    public final f_2 bridge;

    public BridgeWebChromeClient(f_2 bridge) { this.bridge = bridge; }
}
