// Stand-in for Firebase Installations InstallationTokenResult (compile-only): a = the token.
package n8;

public class a_2 {
    public String a;
}
