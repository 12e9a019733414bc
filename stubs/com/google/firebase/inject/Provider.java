// Stand-in for Firebase components (Provider, compile-only).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
