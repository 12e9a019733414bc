// Stand-in for a Google sign-in request (value); compile-only.
package signin;

public class SignInRequest {
    public String value;
}
