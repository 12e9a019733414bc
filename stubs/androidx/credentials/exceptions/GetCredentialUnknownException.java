// Stand-in for AndroidX Credential Manager (GetCredentialUnknownException): a get-credential failure of unknown cause.
package androidx.credentials.exceptions;

public final class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(String message) {
        super(message);
    }
}
