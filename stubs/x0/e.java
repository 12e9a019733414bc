// Stand-in for AndroidX Credential Manager Play services controller (short name): c() = its callback; compile-only.
package x0;

public class e {
    public androidx.credentials.CredentialManagerCallback callback;

    public androidx.credentials.CredentialManagerCallback c() {
        return callback;
    }
}
