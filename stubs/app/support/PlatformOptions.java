// Stand-in for Play services platform client options; compile-only.
package app.support;

public class PlatformOptions implements com.google.android.gms.common.api.Api.ApiOptions {
}
