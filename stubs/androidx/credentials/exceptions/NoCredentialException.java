// Stand-in for AndroidX Credential Manager (NoCredentialException): no credential is available for the request.
package androidx.credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {
    public NoCredentialException(String message) {
        super(message);
    }
}
