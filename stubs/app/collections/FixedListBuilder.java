// Stand-in for Guava's ImmutableList.Builder: collects elements, builds a read-only list.
package app.collections;

import java.util.ArrayList;

import app.support.ArrayFixedList;

public final class FixedListBuilder {
    private final ArrayList items = new ArrayList();

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFixedList build() {
        return new ArrayFixedList(items.toArray());
    }
}
