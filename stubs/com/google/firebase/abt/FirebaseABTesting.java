// Stand-in for Firebase ABT FirebaseABTesting (compile-only).
package com.google.firebase.abt;

import java.util.List;

public class FirebaseABTesting {
    public void throwAbtExceptionIfAnalyticsIsNull() throws AbtException {}

    public void addExperiments(List experiments) {}
}
