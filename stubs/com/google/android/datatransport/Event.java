// Stand-in for datatransport's Event (priority, payload, product data); compile-only.
package com.google.android.datatransport;

public class Event {
    public Priority priority;
    public Object payload;
    public ProductData productData;
}
