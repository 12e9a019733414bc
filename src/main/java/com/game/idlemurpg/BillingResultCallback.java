package com.game.idlemurpg;

// Callback interface for billing events
public interface BillingResultCallback {
    /**
     * Called with the result of each billing operation.
     */
    void onEvent(e2.b_2 billingResult);
}
