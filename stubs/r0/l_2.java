// Stand-in for AndroidX Credential Manager (GetCredentialResponse, short name): the same response as credentials.CredentialResponse, no state of its own.
package r0;

public final class l_2 extends credentials.CredentialResponse {
    public l_2(c_2 credential) {
        super(credential);
    }
}
