// Stand-in for Firebase In-App Messaging's RenewableTimer, only its Callback; compile-only.
package com.google.firebase.inappmessaging.display.internal;

public final class RenewableTimer {
    private RenewableTimer() {}

    public interface Callback {
        void onFinish();
    }
}
