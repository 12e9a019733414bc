// Stand-in for Google sign-in (GoogleSignInOptions); compile-only.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {
}
