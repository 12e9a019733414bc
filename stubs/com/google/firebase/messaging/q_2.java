// Stand-in for Firebase Messaging (analytics event encoder holder, short name): a = the encoder, unset; compile-only.
package com.google.firebase.messaging;

public final class q_2 {
    public static support.TransportSupport a;
}
