/*
 * Immutable pair of a cache file and its size, fixed at construction.
 */
package app.cache;

import java.io.File;

public final class CachedFile {

    public final File file;
    public final long size;

    public CachedFile(File file, long size) {
        this.file = file;
        this.size = size;
    }

}
