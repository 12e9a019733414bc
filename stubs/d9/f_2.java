// Stand-in for a Firebase pair receiver (compile-only).
package d9;

public class f_2 {
    public void d(Object first, Object second) {}
}
