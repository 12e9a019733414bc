// Stand-in for an FCM blocking token source (a Callable-like step): compile-only.
package com.google.firebase.messaging;

import java.io.IOException;

public class p_2 {
    /** Gives the token: the install's kept one. */
    public String a() throws IOException {
        return FirebaseMessaging.getInstance().a();
    }
}
