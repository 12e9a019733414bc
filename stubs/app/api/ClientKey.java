// Stand-in for Play services' Api.ClientKey: an identity key for one API.
package app.api;

public final class ClientKey {
}
