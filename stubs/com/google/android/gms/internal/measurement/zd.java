// Stand-in for a measurement broadcast receiver: compile-only.
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class zd extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }
}
