// Stand-in for Play Billing (the library's fixed BillingResult values).
package e2;

import com.android.billingclient.api.BillingResult;

public final class b0_2 {
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
}
