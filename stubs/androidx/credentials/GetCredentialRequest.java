// Stand-in for AndroidX Credential Manager (GetCredentialRequest): the credential options.
package androidx.credentials;

import java.util.List;

public final class GetCredentialRequest {
    public final List credentialOptions;

    public GetCredentialRequest(List credentialOptions) {
        this.credentialOptions = credentialOptions;
    }
}
