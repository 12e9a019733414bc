// Stand-in for Cordova NativeToJsMessageQueue: nothing is queued, so there is no script to evaluate; OnlineEventsBridgeMode toggles the WebView's online flag.
package org.apache.cordova;

public class NativeToJsMessageQueue {
    public String popAndEncodeAsJs() { return null; }

    public static class OnlineEventsBridgeMode {
        public boolean online;
        public boolean ignoreNextFlush;
        public Object delegate;
    }
}
