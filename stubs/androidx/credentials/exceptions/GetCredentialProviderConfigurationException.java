// Stand-in for AndroidX Credential Manager (GetCredentialProviderConfigurationException): no provider is configured.
package androidx.credentials.exceptions;

public final class GetCredentialProviderConfigurationException extends GetCredentialException {
    public GetCredentialProviderConfigurationException(String message) {
        super(message);
    }
}
