// Stand-in for OkHttp's Headers (short name http.HeaderList): ordered name/value pairs, names matched ignoring case.
package http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HeaderList implements Iterable<kotlin.Pair> {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int i) {
        return namesAndValues[i * 2];
    }

    public String value(int i) {
        return namesAndValues[i * 2 + 1];
    }

    /** The last value of the named header, or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) return namesAndValues[i + 1];
        }
        return null;
    }

    @Override
    public Iterator<kotlin.Pair> iterator() {
        List<kotlin.Pair> pairs = new ArrayList<>();
        for (int i = 0; i < size(); i++) pairs.add(new kotlin.Pair(name(i), value(i)));
        return pairs.iterator();
    }

    public app.headers.HeadersBuilder newBuilder() {
        app.headers.HeadersBuilder b = new app.headers.HeadersBuilder();
        for (String s : namesAndValues) b.namesAndValues.add(s);
        return b;
    }
}
