// Stand-in for Play services GoogleApiClient connection handle (compile-only).
package api;

public class ApiClientHandle {
    public Object client;

    public void onConnected() {}
}
