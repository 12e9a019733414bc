// Stand-in for Play Billing (BillingResult): a response code and its debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        c = debugMessage;
    }
}
