// Stand-in for Firebase datatransport EncodedPayload (short name l_2, compile-only): a = encoding, b = bytes.
package q3;

public final class l_2 {
    public final n3.c_2 a;
    public final byte[] b;

    public l_2(n3.c_2 encoding, byte[] bytes) {
        a = encoding;
        b = bytes;
    }
}
