// Stand-in for Google Analytics measurement upload sender (compile-only).
package runtime;

public class UploadSender {
    public UploadSender(UploadController controller) {}

    public void initialize() {}
}
