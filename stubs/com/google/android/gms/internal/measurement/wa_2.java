// Stand-in for a Play services measurement service client (short name, service 51); compile-only.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;

public final class wa_2 implements com.google.android.gms.common.api.Api.Client {
    public wa_2(Context context, Looper looper, int serviceId, ib_2 clientSettings, ConnectionCallbacks connected, OnConnectionFailedListener failed, int variant) {}
}
