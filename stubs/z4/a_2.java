// Stand-in for the Play Games v2 SDK (AuthenticationResult, short name): a = isAuthenticated.
package z4;

public final class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
