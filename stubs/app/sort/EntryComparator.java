// Stand-in for a list-entry comparator (app.sort.EntryComparator); compile-only.
package app.sort;

import java.util.Comparator;

public class EntryComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
