// Stand-in for Firebase Messaging's Play services RPC client (rpc.RpcClient); compile-only.
package rpc;

import android.content.Context;

public class RpcClient {
    public static final Object API = new Object();

    public final Context context;

    public RpcClient(Context context, Object activity, Object api, api.ApiOptions options, api.ApiSettings settings) {
        this.context = context;
    }
}
