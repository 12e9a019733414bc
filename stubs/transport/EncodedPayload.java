// Stand-in for datatransport's EncodedPayload (encoding + bytes); compile-only.
package transport;

public class EncodedPayload {
    public final com.google.android.datatransport.Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(com.google.android.datatransport.Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
