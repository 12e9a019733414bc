package com.game.idlemurpg;

import com.android.billingclient.api.BillingClient;

// Callback interface for billing events
public interface BillingResultCallback {
    /**
     * Called with the billing client once it is connected and ready.
     */
    void onBillingResult(BillingClient client);
}
