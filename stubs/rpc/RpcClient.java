// Stand-in for Firebase Messaging's Play services RPC client (rpc.RpcClient); compile-only.
package rpc;

import android.content.Context;

public class RpcClient {
    public static final Object API = new Object();

    public final Context context;

    public RpcClient(Context context, Object activity, Object api, com.google.android.gms.common.api.Api.ApiOptions options, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        this.context = context;
    }
}
