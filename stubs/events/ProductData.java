// Stand-in for datatransport's ProductData; compile-only.
package events;

public class ProductData {
    public Integer productId;
}
