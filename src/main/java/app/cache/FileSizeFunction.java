/*
 * Returns a CachedFile's size as a long; any other object type throws ClassCastException.
 */
package app.cache;

import java.util.function.ToLongFunction;

public final class FileSizeFunction implements ToLongFunction {

    @Override
    public final long applyAsLong(Object obj) {
        return ((CachedFile) obj).size;
    }
}
