// Stand-in for Firebase Installations (InstallationIdResult): installation id and auth token; compile-only.
package installations;

public class InstallationIdentity {
    public String installationId;
    public TokenResult tokenResult;

    public static class TokenResult {
        public String token;
    }
}
