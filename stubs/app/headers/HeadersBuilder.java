// Stand-in for OkHttp's Headers.Builder (app.headers.HeadersBuilder): a flat name/value list.
package app.headers;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    /**
     * Unlike OkHttp, does not reject empty names or illegal characters; only trims the value.
     */
    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** Replaces every value of the named header (OkHttp's set). */
    public HeadersBuilder set(String name, String value) {
        removeAll(name);
        return add(name, value);
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        return this;
    }

    public http.HeaderList build() {
        return new http.HeaderList(namesAndValues.toArray(new String[0]));
    }
}
