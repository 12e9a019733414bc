// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, compile-only): b = executor, d = activated-configs cache.
package h9;

import java.util.concurrent.Executor;

public class b_2 {
    public Executor b;
    public i9.c_2 d;
}
