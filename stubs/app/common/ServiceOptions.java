// Stand-in for Play services API options of a numbered service client; compile-only.
package app.common;

public class ServiceOptions implements app.api.ApiOptions {
}
