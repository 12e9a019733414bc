// Stand-in for an AppCompat animator listener (short name s_2), by kind; compile-only.
package g;

public class s_2 {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
