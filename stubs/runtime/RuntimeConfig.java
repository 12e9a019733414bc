// Stand-in for Google Analytics measurement configuration (compile-only).
package runtime;

public class RuntimeConfig {
    public ConfigProvider provider;
    public String uploadTarget;

    public boolean skipsBackgroundFlush() {
        return false;
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return false;
    }

    public long getLong(String packageName, Flag flag) {
        return 0L;
    }
}
