// Stand-in for Play Billing (the library's fixed BillingResult values).
package e2;

public final class b0_2 {
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
}
