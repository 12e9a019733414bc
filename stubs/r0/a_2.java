// Stand-in for AndroidX Credential Manager (ClearCredentialStateRequest, short name).
package r0;

public final class a_2 {
    public a_2() {}
}
