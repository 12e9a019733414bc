// Stand-in for Google ID (GoogleIdTokenCredential, short name): c = id (the e-mail), d = id token, e_2 = display name.
package b6;

import android.net.Uri;

public final class b_2 {
    public final String c;
    public final String d;
    public final String e_2;

    public b_2(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        this.c = id;
        this.d = idToken;
        this.e_2 = displayName;
    }
}
