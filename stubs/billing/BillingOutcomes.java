// Stand-in for Play Billing's fixed BillingResult values under their long name (the service timeout).
package billing;

public final class BillingOutcomes {
    public static final e2.g_2 SERVICE_TIMEOUT = new e2.g_2(-3, "Timeout communicating with service.");
}
