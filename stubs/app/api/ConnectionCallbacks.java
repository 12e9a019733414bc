// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks; no members are called here.
package app.api;

public interface ConnectionCallbacks {
}
