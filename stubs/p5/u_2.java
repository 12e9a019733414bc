// Stand-in for the Play services shaded Guava (RegularImmutableList, short name): p = the empty list; compile-only.
package p5;

public final class u_2 extends t_2 {
    public static final u_2 p = new u_2();

    private u_2() {}

    @Override
    public Object get(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }

    @Override
    public int size() { return 0; }
}
