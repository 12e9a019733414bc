// Stand-in for Play Billing (BillingClient.Builder): a pending-purchases setting, the purchases listener and the auto-reconnection switch.
package e2;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public x8.b_2 a;
    public billing.PurchasesUpdatedListener c;
    public boolean d;

    public a_2(Context context) {
        this.context = context;
    }

    /** Whether the builder asks for the alternative client (e2.y_2); nothing here sets that. */
    public boolean a() {
        return false;
    }
}
