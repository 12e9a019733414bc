// Stand-in for a Firebase pair (compile-only).
package d9;

public class b_2 {
    public Object a;
    public Object b;
}
