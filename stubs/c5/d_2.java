// Stand-in for the Play Games v2 app-shortcut lists result (short name d_2): four lists; compile-only.
package c5;

public class d_2 {
    public final p5.t_2 a;
    public final p5.t_2 b;
    public final p5.t_2 c;
    public final p5.t_2 d;

    public d_2(p5.t_2 a, p5.t_2 b, p5.t_2 c, p5.t_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
