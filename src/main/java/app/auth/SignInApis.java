/*
 * Declares the Google sign-in Api, whose clients are built by ClientFactory type 1.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public abstract class SignInApis {
  public static final Api googleSignInApi =
      new Api("Auth.GOOGLE_SIGN_IN_API", new ClientFactory(1), new Api.ClientKey());
}
