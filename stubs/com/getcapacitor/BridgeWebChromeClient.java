// Stand-in for Capacitor BridgeWebChromeClient: holds its bridge; PermissionListener gets a permission result.
package com.getcapacitor;

import android.webkit.WebChromeClient;

public class BridgeWebChromeClient extends WebChromeClient {
    public interface PermissionListener {
        void onPermissionSelect(Boolean isGranted);
    }

    public final Bridge bridge;

    public BridgeWebChromeClient(Bridge bridge) { this.bridge = bridge; }
}
