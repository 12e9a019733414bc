// Stand-in for Cordova NativeToJsMessageQueue.OnlineEventsBridgeMode: online flag toggling of the WebView.
package org.apache.cordova;

public class NativeToJsMessageQueue$OnlineEventsBridgeMode {
    public boolean online;
    public boolean ignoreNextFlush;
    public Object delegate;
}
