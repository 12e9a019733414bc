// Stand-in for AndroidX Credential Manager (GetCredentialResponse, short name): the same response as androidx.credentials.GetCredentialResponse, no state of its own.
package r0;

public final class l_2 extends androidx.credentials.GetCredentialResponse {
    public l_2(androidx.credentials.Credential credential) {
        super(credential);
    }
}
