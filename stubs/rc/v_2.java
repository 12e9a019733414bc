// Stand-in for OkHttp's Response (short name rc.v_2): the real status, headers and body of a call.
package rc;

import java.io.Closeable;

public final class v_2 implements Closeable {
    public final com.getcapacitor.RoleHolder request;
    /** code */
    public final int o;
    public final String message;
    public final http.HeaderList headers;
    /** body, null when there is none */
    public final x_2 r;

    public v_2(com.getcapacitor.RoleHolder request, int code, String message, http.HeaderList headers, x_2 body) {
        this.request = request;
        this.o = code;
        this.message = message;
        this.headers = headers;
        this.r = body;
    }

    /** header(name): the last value, or null. */
    public static String a(String name, v_2 response) {
        return response.headers.get(name);
    }

    @Override
    public void close() {
        if (r != null) r.close();
    }
}
