// Stand-in for Google Analytics measurement network checker (compile-only).
package runtime;

public class NetworkChecker {
    public NetworkChecker(UploadController controller, int kind) {}

    public void initialize() {}
}
