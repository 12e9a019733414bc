// Stand-in for Play Billing (PurchasesResponseListener); the list holds e2.k_2 purchases.
package e2;

import java.util.List;

public interface l_2 {
    void e(g_2 billingResult, List purchases);
}
