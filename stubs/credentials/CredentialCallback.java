// Stand-in for AndroidX Credential Manager (CredentialManagerCallback): the same callback as r0.d_2.
package credentials;

public interface CredentialCallback extends r0.d_2 {
}
