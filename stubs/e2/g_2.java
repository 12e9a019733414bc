// Stand-in for Play Billing (BillingResult): a response code and its debug message.
package e2;

public final class g_2 {
    public final int a;
    public final String c;

    public g_2(int responseCode, String debugMessage) {
        a = responseCode;
        c = debugMessage;
    }
}
