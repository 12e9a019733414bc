// Stand-in for datatransport's EventInternal (transport.EventRecord); compile-only.
package transport;

import java.util.Map;

public class EventRecord {
    public final String transportName;
    public final Object payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map extras;
    public final Integer productId;

    public EventRecord(String transportName, Object payload, long eventMillis, long uptimeMillis, Map extras, Integer productId) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.extras = extras;
        this.productId = productId;
    }
}
