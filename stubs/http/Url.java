// Stand-in for OkHttp's HttpUrl (short name http.Url): an absolute http(s) URL.
package http;

import java.net.URI;

public final class Url {
    public final String url;

    private Url(String url) {
        this.url = url;
    }

    /** Parses an absolute http or https URL; anything else is an IllegalArgumentException, as in OkHttp. */
    public static Url parse(String url) {
        // OkHttp's HttpUrl.parse gives null for bad input; this throws, as HttpUrl.get does.
        if (url == null) throw new IllegalArgumentException("url == null");
        String u = url;
        if (u.regionMatches(true, 0, "ws:", 0, 3)) u = "http:" + u.substring(3);
        else if (u.regionMatches(true, 0, "wss:", 0, 4)) u = "https:" + u.substring(4);
        try {
            URI uri = new URI(u);
            String scheme = uri.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    || uri.getHost() == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https': " + url);
            }
        } catch (java.net.URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + url, e);
        }
        return new Url(u);
    }

    @Override
    public String toString() {
        return url;
    }
}
