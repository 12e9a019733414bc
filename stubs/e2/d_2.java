// Stand-in for Play Billing (BillingClientStateListener).
package e2;

import com.android.billingclient.api.BillingResult;

public interface d_2 {
    /** onBillingSetupFinished */
    void b(BillingResult billingResult);

    /** onBillingServiceDisconnected */
    void g();

    default void onBillingServiceDisconnected() {
        g();
    }
}
