// Stand-in for AndroidX Credential Manager (ClearCredentialProviderConfigurationException): no provider is configured.
package androidx.credentials.exceptions;

public final class ClearCredentialProviderConfigurationException extends ClearCredentialException {
    public ClearCredentialProviderConfigurationException(String message) {
        super(message);
    }
}
