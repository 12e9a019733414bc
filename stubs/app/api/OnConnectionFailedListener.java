// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener; no members are called here.
package app.api;

public interface OnConnectionFailedListener {
}
