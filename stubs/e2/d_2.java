// Stand-in for Play Billing (BillingClientStateListener).
package e2;

public interface d_2 {
    /** onBillingSetupFinished */
    void b(g_2 billingResult);

    /** onBillingServiceDisconnected */
    void g();

    default void onBillingServiceDisconnected() {
        g();
    }
}
