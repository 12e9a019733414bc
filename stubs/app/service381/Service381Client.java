// Stand-in for a numbered Play services service client (Service381Client); compile-only.
package app.service381;

import android.content.Context;
import android.os.Looper;

import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class Service381Client implements com.google.android.gms.common.api.Api.Client {
    public Service381Client(Context context, Looper looper, int serviceId, ib_2 clientSettings, ConnectionListener connected, ConnectionListener failed, int variant) {}
}
