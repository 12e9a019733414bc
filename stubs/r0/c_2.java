// Stand-in for AndroidX Credential Manager (Credential, short name): base of the credentials a provider returns.
package r0;

public abstract class c_2 {
}
