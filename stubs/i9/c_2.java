// Stand-in for Firebase Remote Config ConfigCacheClient (compile-only): a_3 = its executor.
package i9;

import java.util.concurrent.Executor;

public class c_2 {
    public Executor a_3;
}
