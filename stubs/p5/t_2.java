// Stand-in for the Play services shaded Guava (ImmutableList, short name): an unmodifiable list; compile-only.
package p5;

import java.util.AbstractList;

public abstract class t_2 extends AbstractList<Object> {
    public static final int m = 0;
}
