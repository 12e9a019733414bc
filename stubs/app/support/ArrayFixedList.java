// Stand-in for Guava's RegularImmutableList: a read-only list over an array.
package app.support;

public final class ArrayFixedList extends FixedList {
    private final Object[] items;

    public ArrayFixedList(Object[] items) {
        this.items = items;
    }

    public Object get(int index) {
        return items[index];
    }

    public int size() {
        return items.length;
    }
}
