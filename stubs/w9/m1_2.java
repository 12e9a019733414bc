// Stand-in for a Play services dialog fragment (short name w9.m1_2) whose listener t receives (dialog, flag); compile-only.
package w9;

public class m1_2 {
    public m1_2 t;

    public void m(i1_2 dialog, boolean flag) {
    }
}
