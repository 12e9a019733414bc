package app.auth;

import app.api.ClientKey;
import app.registry.ApiDefinition;

public abstract class SignInApis {
  /**
   * Built with factory type 1, so clients come from the GoogleSignInOptions branch of buildClient.
   */
  public static final ApiDefinition googleSignInApi =
      new ApiDefinition("Auth.GOOGLE_SIGN_IN_API", new ClientFactory(1), new ClientKey());
}
