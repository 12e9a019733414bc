// Stand-in for the Play services service client 449 with options; compile-only.
package app.service449;

import android.content.Context;
import android.os.Looper;

import app.common.ServiceOptions;
import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class OptionsServiceClient implements com.google.android.gms.common.api.Api.Client {
    public OptionsServiceClient(Context context, Looper looper, ib_2 clientSettings, ServiceOptions options, ConnectionListener connected, ConnectionListener failed) {}
}
