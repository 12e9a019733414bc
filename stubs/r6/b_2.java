// Stand-in for Firebase ABT FirebaseABTesting (compile-only).
package r6;

import java.util.List;

public class b_2 {
    public void d() {}

    public void a(List experiments) {}
}
