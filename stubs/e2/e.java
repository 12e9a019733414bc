// Stand-in for Play Billing (BillingFlowParams.ProductDetailsParams): the product's details and the chosen offer token.
package e2;

public final class e {
    public final i_2 a;
    public final String b;

    /** Built from TaggedHandler kind 24 (the params builder): primary = details, secondary = offer token. */
    public e(app.dispatch.TaggedHandler builder) {
        a = (i_2) builder.primary;
        b = (String) builder.secondary;
    }
}
