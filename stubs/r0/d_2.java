// Stand-in for AndroidX Credential Manager (CredentialManagerCallback, short name): onResult / onError; a = onError.
package r0;

public interface d_2 {
    void onResult(Object result);

    void onError(Object error);

    default void a(Object error) {
        onError(error);
    }
}
