// Stand-in for Firebase Performance's OkHttp wrapper: executes the call (java.net, see okhttp3.internal.connection.RealCall).
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static okhttp3.Response execute(okhttp3.internal.connection.RealCall call) throws IOException {
        // No network metric is recorded here, while the SDK's wrapper times the call and logs it.
        return call.execute();
    }
}
