// Stand-in for a merged short name: OkHttp's Request.Builder (ctor (int); l method, m url, n headers, o tags, body), also used by other roles through its l/m/n/o fields.
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 implements e2.d_2 {
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public request.RequestContent body;

    public t_2() {
    }

    /** A new request builder: GET, no headers, no tags. */
    public t_2(int kind) {
        l = "GET";
        n = new app.headers.HeadersBuilder();
        o = new LinkedHashMap();
    }

    /** url(String) */
    public t_2 x(String url) {
        m = http.Url.parse(url);
        return this;
    }

    /** header(name, value): replaces earlier values. */
    public t_2 p(String name, String value) {
        ((app.headers.HeadersBuilder) n).set(name, value);
        return this;
    }

    /** method(method, body) */
    public t_2 s(String method, request.RequestContent body) {
        // Unlike OkHttp, the body is not checked against the method, so a GET with a body or a
        // POST without one passes.
        if (method == null || method.isEmpty()) throw new IllegalArgumentException("method is empty");
        l = method;
        this.body = body;
        return this;
    }

    /** build() */
    public com.getcapacitor.RoleHolder c() {
        if (m == null) throw new IllegalStateException("url == null");
        return new com.getcapacitor.RoleHolder((http.Url) m, (String) l,
                ((app.headers.HeadersBuilder) n).build(), body, (Map) o);
    }

    /** Billing role (BillingBridgePlugin's startConnection listener: o plugin, n call, l ready callback, m client). */
    @Override
    public void b(e2.g_2 billingResult) {
        com.game.idlemurpg.BillingBridgePlugin.onBillingSetupFinished((com.game.idlemurpg.BillingBridgePlugin) o,
                (com.getcapacitor.PluginCall) n, (com.game.idlemurpg.BillingResultCallback) l, (e2.b_2) m, billingResult);
    }

    @Override
    public void g() {
        com.game.idlemurpg.BillingBridgePlugin.onBillingServiceDisconnected((com.game.idlemurpg.BillingBridgePlugin) o);
    }

    /** As AppCompat's action-mode callback wrapper: the framework ActionMode wrapping the support one (none kept here). */
    public android.view.ActionMode i(Object supportMode) {
        return null;
    }
}
