// Stand-in for Play Billing (BillingFlowParams.ProductDetailsParams): the product's details and the chosen offer token.
package e2;

import com.android.billingclient.api.ProductDetails;

public final class e {
    public final ProductDetails a;
    public final String b;

    /** Built from TaggedHandler kind 24 (the params builder): primary = details, secondary = offer token. */
    public e(app.dispatch.TaggedHandler builder) {
        a = (ProductDetails) builder.primary;
        b = (String) builder.secondary;
    }
}
