// Stand-in for a Google Analytics measurement flag (compile-only): holds its default value.
package runtime;

public class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(Object ignored) {
        return value;
    }
}
