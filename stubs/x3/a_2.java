// Stand-in for Firebase datatransport EventStoreConfig (compile-only): a = max storage bytes, e = max inline payload bytes; f = the default.
package x3;

public final class a_2 {
    public static final a_2 f = new a_2(10L * 1024 * 1024, 80 * 1024);
    public final long a;
    public final int e;

    public a_2(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        a = maxStorageSizeInBytes;
        e = maxBlobByteSizePerRow;
    }
}
