// Stand-in for Play Billing (BillingClient): the calls the app makes on a client.
package e2;

import android.app.Activity;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class b_2 {
    /** acknowledgePurchase */
    public abstract void a(androidx.emoji2.text.s_2 params, Consumer<g_2> listener);

    /** consumeAsync: the listener gets the result and the purchase token */
    public abstract void b(BiConsumer<g_2, String> listener, d6.i_2 params);

    /** endConnection */
    public abstract void c();

    /** launchBillingFlow */
    public abstract g_2 d(Activity activity, f_2 params);

    /** queryProductDetailsAsync */
    public abstract void e(g9.c_2 params, j_2 listener);

    /** startConnection */
    public abstract void f(d_2 listener);
}
