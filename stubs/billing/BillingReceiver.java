// Stand-in for Play Billing's broadcast receiver (BillingBroadcastManager's receiver): compile-only.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BillingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }
}
