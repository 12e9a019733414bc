// Stand-in for AndroidX Credential Manager (GetCredentialResponse): the credential a get request answers with.
package androidx.credentials;

public class GetCredentialResponse {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }
}
