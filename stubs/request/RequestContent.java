// Stand-in for OkHttp's RequestBody (request.RequestContent): a content type and bytes.
package request;

public class RequestContent {
    public final String contentType;
    public final byte[] bytes;

    public RequestContent(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
