// Stand-in for a Google Analytics measurement long preference (compile-only).
package runtime;

public class LongSetting {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
