// Stand-in for Play services' RemoteCall (accept(client, taskCompletionSource)); compile-only.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
