// Stand-in for Play services' Api.Client: a connected service client.
package app.api;

public interface Client {
}
