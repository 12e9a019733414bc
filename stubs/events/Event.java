// Stand-in for datatransport's Event (priority, payload, product data); compile-only.
package events;

public class Event {
    public Object priority;
    public Object payload;
    public ProductData productData;
}
