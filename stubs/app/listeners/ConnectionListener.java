// Stand-in for Play services' internal ConnectionCallbacks / OnConnectionFailedListener (one listener type for both).
package app.listeners;

public interface ConnectionListener extends app.api.ConnectionCallbacks, app.api.OnConnectionFailedListener {
}
