// Stand-in for AndroidX Credential Manager (GetCredentialResponse): the credential a get request answers with.
package credentials;

public class CredentialResponse {
    public final r0.c_2 credential;

    public CredentialResponse(r0.c_2 credential) {
        this.credential = credential;
    }
}
