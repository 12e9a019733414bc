// Stand-in for Firebase In-App Messaging's campaign analytics event (compile-only): event types set by y/x, i = encoded bytes.
package x7;

public final class b_2 {
    public c0_2 eventType;
    public k_2 dismissType;

    public static void y(b_2 event, c0_2 type) { event.eventType = type; }

    public static void x(b_2 event, k_2 type) { event.dismissType = type; }

    /**
     * Always empty here, while the protobuf message encodes its set fields.
     */
    public byte[] i() {
        return new byte[0];
    }
}
