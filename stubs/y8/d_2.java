// Stand-in for Firebase Performance PerfFrameMetrics (short name d_2): total, slow, frozen frames; compile-only.
package y8;

public class d_2 {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
