// Stand-in for OkHttp's Response: the real status, headers and body of a call.
package okhttp3;

import java.io.Closeable;

public final class Response implements Closeable {
    public final com.getcapacitor.RoleHolder request;
    public final int code;
    public final String message;
    public final http.HeaderList headers;
    /** null when there is none */
    public final ResponseBody body;

    public Response(com.getcapacitor.RoleHolder request, int code, String message, http.HeaderList headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    /** The last value, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /**
     * A null body is skipped here; OkHttp throws IllegalStateException instead.
     */
    @Override
    public void close() {
        if (body != null) body.close();
    }
}
