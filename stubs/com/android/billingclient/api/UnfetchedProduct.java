// Stand-in for Play Billing (UnfetchedProduct): a product id and its status code.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    public final String b;
    public final int d;

    public UnfetchedProduct(String productId, int statusCode) {
        b = productId;
        d = statusCode;
    }
}
