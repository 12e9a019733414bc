// Stand-in for Capacitor CapacitorWebView: the layout's WebView, told its bridge.
package com.getcapacitor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CapacitorWebView extends WebView {
    public Bridge bridge;

    public CapacitorWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBridge(Bridge bridge) { this.bridge = bridge; }
}
