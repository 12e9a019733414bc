// Stand-in for Play Billing (PurchasesUpdatedListener).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(e2.g_2 billingResult, List<e2.k_2> purchases);
}
