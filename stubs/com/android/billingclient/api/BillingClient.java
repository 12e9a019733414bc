// Stand-in for Play Billing (BillingClient): the calls the app makes on a client.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class BillingClient {
    /** acknowledgePurchase */
    public abstract void a(androidx.emoji2.text.s_2 params, Consumer<BillingResult> listener);

    /** consumeAsync: the listener gets the result and the purchase token */
    public abstract void b(BiConsumer<BillingResult, String> listener, ConsumeParams params);

    /** endConnection */
    public abstract void c();

    /** launchBillingFlow */
    public abstract BillingResult d(Activity activity, BillingFlowParams params);

    /** queryProductDetailsAsync */
    public abstract void e(g9.c_2 params, ProductDetailsResponseListener listener);

    /** startConnection */
    public abstract void f(BillingClientStateListener listener);
}
