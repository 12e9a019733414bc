// Stand-in for Play Billing (PurchasesResponseListener); the list holds Purchase purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void e(BillingResult billingResult, List purchases);
}
