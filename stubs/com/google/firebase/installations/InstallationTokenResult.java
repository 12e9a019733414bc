// Stand-in for Firebase Installations InstallationTokenResult (compile-only): the token.
package com.google.firebase.installations;

public class InstallationTokenResult {
    public String token;
}
