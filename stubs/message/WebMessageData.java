// Stand-in for AndroidX WebKit WebMessageCompat: type 0 = String (text), 1 = ArrayBuffer (bytes); compile-only.
package message;

public class WebMessageData {
    public final int type;
    public final String text;
    public final byte[] bytes;

    public WebMessageData(String text) {
        this.type = 0;
        this.text = text;
        this.bytes = null;
    }

    public WebMessageData(byte[] bytes) {
        this.type = 1;
        this.text = null;
        this.bytes = bytes;
    }
}
