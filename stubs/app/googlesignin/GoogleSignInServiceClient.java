// Stand-in for Google sign-in's service client; compile-only.
package app.googlesignin;

import android.content.Context;
import android.os.Looper;

import app.listeners.ConnectionListener;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.measurement.ib_2;

public final class GoogleSignInServiceClient implements com.google.android.gms.common.api.Api.Client {
    public GoogleSignInServiceClient(Context context, Looper looper, ib_2 clientSettings, GoogleSignInOptions options, ConnectionListener connected, ConnectionListener failed) {}
}
