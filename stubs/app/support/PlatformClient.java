// Stand-in for a Play services platform client; compile-only.
package app.support;

import android.content.Context;
import android.os.Looper;

import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class PlatformClient implements com.google.android.gms.common.api.Api.Client {
    public PlatformClient(Context context, Looper looper, ib_2 clientSettings, PlatformOptions options, ConnectionListener connected, ConnectionListener failed) {}
}
