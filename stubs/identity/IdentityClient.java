// Stand-in for the Identity Credentials client; compile-only.
package identity;

public class IdentityClient extends service.ServiceClient {
}
