// Stand-in for Firebase ABT AbtException (compile-only).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
