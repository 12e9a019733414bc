// Stand-in for Play Billing (QueryProductDetailsParams.Builder): m = the product list (play_billing.t_2).
package f4;

import java.util.List;

public final class i_2 {
    public Object m;

    public i_2(int kind, boolean unused) {
    }

    /** setProductList */
    public i_2 p(List productList) {
        if (productList == null || productList.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
        m = com.google.android.gms.internal.play_billing.t_2.i(productList);
        return this;
    }
}
