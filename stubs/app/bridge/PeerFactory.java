// Stand-in for AndroidX WebKit's reply-peer creator (same package as its caller): makes a JavaScriptReplyProxyImpl for the proxy.
package app.bridge;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.util.concurrent.Callable;

public class PeerFactory implements Callable<Object> {
    public final int kind;
    public final Object proxy;

    public PeerFactory(int kind, Object proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl(proxy);
    }
}
