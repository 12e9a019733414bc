// Stand-in for Play Billing (PurchasesUpdatedListener).
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(e2.g_2 billingResult, List<e2.k_2> purchases);
}
