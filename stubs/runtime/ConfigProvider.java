// Stand-in for Google Analytics measurement config provider (compile-only).
package runtime;

public class ConfigProvider {
}
