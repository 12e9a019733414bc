// Stand-in for Play Billing (BillingFlowParams.SubscriptionUpdateParams builder state): l = no old purchase is needed.
package com.google.android.gms.internal.measurement;

public final class ic_2 {
    public boolean l;
}
