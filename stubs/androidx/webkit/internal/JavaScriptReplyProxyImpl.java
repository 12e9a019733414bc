// Stand-in for AndroidX WebKit JavaScriptReplyProxyImpl: keeps the boundary reply proxy.
package androidx.webkit.internal;

public class JavaScriptReplyProxyImpl {
    public final Object proxy;

    public JavaScriptReplyProxyImpl(Object proxy) {
        this.proxy = proxy;
    }
}
