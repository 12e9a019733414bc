// Stand-in for Firebase In-App Messaging's metrics logger client (compile-only): a = transport, h/i = event-type tables, a(message, id) = a new event builder.
package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

public final class c0_2 {
    public static final Map<Object, Object> h = new HashMap<>();
    public static final Map<Object, Object> i = new HashMap<>();
    public a7.a_2 a;

    public com.google.protobuf.u_2 a(l8.h message, String campaignId) {
        return new com.google.protobuf.u_2(new x7.b_2());
    }
}
