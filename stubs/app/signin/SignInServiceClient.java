// Stand-in for a Play services sign-in service client (options app.auth.SignInOptions); compile-only.
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.auth.SignInOptions;
import app.listeners.ConnectionListener;

import com.google.android.gms.internal.measurement.ib_2;

public final class SignInServiceClient implements com.google.android.gms.common.api.Api.Client {
    public SignInServiceClient(Context context, Looper looper, ib_2 clientSettings, SignInOptions options, ConnectionListener connected, ConnectionListener failed) {}
}
