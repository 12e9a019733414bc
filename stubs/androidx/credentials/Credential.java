// Stand-in for AndroidX Credential Manager (Credential): base of the credentials a provider returns.
package androidx.credentials;

public abstract class Credential {
}
