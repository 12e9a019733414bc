// Stand-in for Firebase datatransport EncodedPayload (short name l_2, compile-only): a = encoding, b = bytes.
package q3;

public final class l_2 {
    public final com.google.android.datatransport.Encoding a;
    public final byte[] b;

    public l_2(com.google.android.datatransport.Encoding encoding, byte[] bytes) {
        a = encoding;
        b = bytes;
    }
}
