// Stand-in for OkHttp's RealCall: executes the request for real with java.net.HttpURLConnection.
package okhttp3.internal.connection;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RealCall {
    public final OkHttpClient client;
    public final com.getcapacitor.RoleHolder request;

    public RealCall(OkHttpClient client, com.getcapacitor.RoleHolder request) {
        this.client = client;
        this.request = request;
    }

    /** Makes the request and returns the response with its body unread (the caller closes it). */
    public Response execute() throws IOException {
        // There is no already-executed check here; OkHttp's execute throws IllegalStateException
        // when one call runs twice.
        String url = String.valueOf(request.b);
        String method = (String) request.c;
        http.HeaderList headers = (http.HeaderList) request.d;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(client.connectTimeoutMillis);
            // The client's write timeout and retry flag are not applied here, unlike OkHttp.
            conn.setReadTimeout(client.readTimeoutMillis);
            conn.setInstanceFollowRedirects(true);
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) conn.addRequestProperty(headers.name(i), headers.value(i));
            }
            int code = conn.getResponseCode();
            List<String> nv = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() == null) continue;
                for (String v : e.getValue()) {
                    nv.add(e.getKey());
                    nv.add(v);
                }
            }
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            long length = conn.getContentLengthLong();
            if (in == null || "HEAD".equalsIgnoreCase(method) || code == 204 || code == 304) {
                if (in != null) in.close();
                in = new ByteArrayInputStream(new byte[0]);
                length = 0;
            }
            ResponseBody responseBody = new ResponseBody(in, length, conn.getContentType());
            return new Response(request, code, conn.getResponseMessage(),
                    new http.HeaderList(nv.toArray(new String[0])), responseBody);
        } catch (IOException e) {
            conn.disconnect();
            throw e;
        }
    }
}
