// Stand-in for datatransport's ProductData; compile-only.
package com.google.android.datatransport;

public class ProductData {
    public Integer productId;
}
