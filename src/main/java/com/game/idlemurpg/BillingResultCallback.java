package com.game.idlemurpg;

// Callback interface for billing events
public interface BillingResultCallback {
    /**
     * Called with the billing client once it is connected and ready.
     */
    void onBillingResult(e2.b_2 client);
}
