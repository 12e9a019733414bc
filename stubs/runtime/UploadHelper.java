// Stand-in for Google Analytics measurement upload helper (compile-only).
package runtime;

public class UploadHelper {
    public final UploadController controller;

    public UploadHelper(UploadController controller) {
        this.controller = controller;
    }
}
