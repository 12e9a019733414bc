// Stand-in for Play services' RemoteCall (accept(client, taskCompletionSource)); compile-only.
package app.remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
