// Stand-in for Play Billing's fixed BillingResult values under their long name (the service timeout).
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcomes {
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
}
