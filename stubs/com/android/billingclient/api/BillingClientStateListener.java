// Stand-in for Play Billing (BillingClientStateListener).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(e2.g_2 billingResult);

    void onBillingServiceDisconnected();
}
