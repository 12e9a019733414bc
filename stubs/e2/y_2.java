// Stand-in for Play Billing (the alternative BillingClientImpl subclass): behaves as e2.c_2.
package e2;

import android.content.Context;

public class y_2 extends c_2 {
    public y_2(x8.b_2 pending, Context context, billing.PurchasesUpdatedListener listener, a_2 builder) {
        super(pending, context, listener, builder);
    }

    public y_2(x8.b_2 pending, Context context, a_2 builder) {
        super(pending, context, builder);
    }
}
