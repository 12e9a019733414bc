// Stand-in for Play Billing (BillingFlowParams): c holds the e2.e product params of the flow.
package e2;

import java.util.ArrayList;

public final class f_2 {
    public boolean a;
    public Object b;
    public com.google.android.gms.internal.play_billing.t_2 c;
    public ArrayList<Object> d;
}
