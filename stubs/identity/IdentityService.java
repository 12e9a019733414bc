// Stand-in for the Identity Credentials service interface; compile-only.
package identity;

public interface IdentityService {
}
