// Stand-in for AndroidX WebKit JavaScriptReplyProxyImpl (same package as its caller): keeps the boundary reply proxy.
package app.bridge;

public class ReplyPeer {
    public final Object proxy;

    public ReplyPeer(Object proxy) {
        this.proxy = proxy;
    }
}
