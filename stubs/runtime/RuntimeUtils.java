// Stand-in for Google Analytics measurement utilities (compile-only).
package runtime;

public class RuntimeUtils {
    public int getServiceVersion() {
        return 0;
    }

    public boolean isUploadTarget(String packageName, String target) {
        return false;
    }
}
