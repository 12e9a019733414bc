// Stand-in for Firebase components (Deferred): only its DeferredHandler, compile-only.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
