// Stand-in for AndroidX Credential Manager (GetCredentialException): base of the get-credential errors.
package androidx.credentials.exceptions;

public abstract class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
