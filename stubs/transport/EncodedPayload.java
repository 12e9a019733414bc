// Stand-in for datatransport's EncodedPayload (encoding + bytes); compile-only.
package transport;

public class EncodedPayload {
    public final events.Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(events.Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
