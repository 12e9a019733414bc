// Stand-in for the Google sign-in client; compile-only.
package signin;

public class SignInClient extends service.ServiceClient {
}
