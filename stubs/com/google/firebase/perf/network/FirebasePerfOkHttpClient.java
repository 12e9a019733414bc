// Stand-in for Firebase Performance's OkHttp wrapper: executes the call (java.net, see vc.g_2).
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static rc.v_2 execute(vc.g_2 call) throws IOException {
        return call.execute();
    }
}
