// Stand-in for Credential Manager's credential request; compile-only.
package credentials;

public class CredentialRequest {
}
