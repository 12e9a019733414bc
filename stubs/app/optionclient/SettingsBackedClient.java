// Stand-in for a Play services client whose options come from the client settings; compile-only.
package app.optionclient;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class SettingsBackedClient implements com.google.android.gms.common.api.Api.Client {
    public SettingsBackedClient(Context context, Looper looper, ib_2 clientSettings, Object options, ConnectionCallbacks connected, OnConnectionFailedListener failed) {}

    public static Object optionsFrom(ib_2 clientSettings) {
        return null;
    }
}
