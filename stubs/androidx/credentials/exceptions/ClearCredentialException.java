// Stand-in for AndroidX Credential Manager (ClearCredentialException): base of the clear-credential-state errors.
package androidx.credentials.exceptions;

public abstract class ClearCredentialException extends Exception {
    public ClearCredentialException(String message) {
        super(message);
    }
}
