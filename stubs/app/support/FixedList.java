// Stand-in for Guava's ImmutableList (also called collect.FrozenList): a read-only list.
package app.support;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator();
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);
}
