// Stand-in for an AndroidX view transition state (compile-only).
package h3;

public class i_2 {
    public boolean d;
}
