// Stand-in for datatransport's Encoding; compile-only.
package events;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
