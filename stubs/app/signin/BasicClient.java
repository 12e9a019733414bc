// Stand-in for a Play services sign-in client without options; compile-only.
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class BasicClient implements com.google.android.gms.common.api.Api.Client {
    public BasicClient(Context context, Looper looper, ib_2 clientSettings, ConnectionListener connected, ConnectionListener failed) {}
}
