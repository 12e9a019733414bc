// Stand-in for Google sign-in (GoogleSignInOptions); compile-only.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions implements app.api.ApiOptions {
}
