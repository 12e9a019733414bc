// Stand-in for AndroidX Credential Manager (CredentialManagerCallback): onResult / onError.
package androidx.credentials;

public interface CredentialManagerCallback {
    void onResult(Object result);

    void onError(Object error);
}
