// Stand-in for Google ID (GoogleIdTokenParsingException): the credential data could not be read as a Google ID token.
package com.google.android.libraries.identity.googleid;

public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
