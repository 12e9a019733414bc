// Stand-in for Play Billing (ProductDetailsResponseListener).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(e2.g_2 billingResult, e2.n_2 result);
}
