// Stand-in for Firebase In-App Messaging AbtIntegrationHelper (compile-only).
package com.google.firebase.inappmessaging.internal;

public class AbtIntegrationHelper {
    public com.google.firebase.abt.FirebaseABTesting abTesting;
}
