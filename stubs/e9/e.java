// Stand-in for Firebase Performance Optional (short name e): b = isAvailable, a = get; compile-only.
package e9;

public class e {
    private final Object value;

    public e() {
        value = null;
    }

    public e(Object value) {
        if (value == null) throw new NullPointerException("value for optional is empty.");
        this.value = value;
    }

    public boolean b() {
        return value != null;
    }

    public Object a() {
        if (value == null) throw new IllegalStateException("No value present");
        return value;
    }
}
