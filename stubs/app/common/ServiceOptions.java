// Stand-in for Play services API options of a numbered service client; compile-only.
package app.common;

public class ServiceOptions implements com.google.android.gms.common.api.Api.ApiOptions {
}
