// Stand-in for Play Billing (QueryProductDetailsResult): the details found and the products not fetched.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    public final List<ProductDetails> a;
    public final List<UnfetchedProduct> b;

    public QueryProductDetailsResult(List<ProductDetails> details, List<UnfetchedProduct> unfetched) {
        a = details;
        b = unfetched;
    }
}
