// Stand-in for Google ID (GoogleIdTokenCredential): id (the e-mail), id token, display name.
package com.google.android.libraries.identity.googleid;

import android.net.Uri;

public final class GoogleIdTokenCredential {
    public final String id;
    public final String idToken;
    public final String displayName;

    /**
     * Drops the last four arguments; the real credential keeps them.
     */
    public GoogleIdTokenCredential(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
    }
}
