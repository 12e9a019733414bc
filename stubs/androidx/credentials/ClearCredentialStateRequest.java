// Stand-in for AndroidX Credential Manager (ClearCredentialStateRequest).
package androidx.credentials;

public final class ClearCredentialStateRequest {
    public ClearCredentialStateRequest() {}
}
