// Stand-in for Guava's empty UnmodifiableListIterator: an iterator with no elements.
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FixedListIterator implements Iterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
